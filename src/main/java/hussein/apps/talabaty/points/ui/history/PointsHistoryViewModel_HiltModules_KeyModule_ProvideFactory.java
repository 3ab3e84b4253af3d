/*
 * Gives Dagger KeyModule's key string for PointsHistoryViewModel. The static provide checks that
 * the string is not null, and get delegates to it. Having no state, the factory is one instance,
 * created lazily in InstanceHolder and returned by every create call.
 */
package hussein.apps.talabaty.points.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
