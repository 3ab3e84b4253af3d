/*
 * Gives Dagger KeyModule's key string for RedemptionsViewModel. The static provide checks that the
 * string is not null, and get delegates to it. Having no state, the factory is one instance,
 * created lazily in InstanceHolder and returned by every create call.
 */
package hussein.apps.talabaty.points.ui.redempition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedemptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedemptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
