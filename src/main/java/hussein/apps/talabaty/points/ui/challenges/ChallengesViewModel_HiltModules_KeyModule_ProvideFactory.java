/*
 * Gives Dagger KeyModule's key string for ChallengesViewModel. The static provide checks that the
 * string is not null, and get delegates to it. Having no state, the factory is one instance,
 * created lazily in InstanceHolder and returned by every create call.
 */
package hussein.apps.talabaty.points.ui.challenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChallengesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
