/*
 * Gives Dagger KeyModule's key string for PointsViewModel. The static provide checks that the
 * string is not null, and get delegates to it. Having no state, the factory is one instance, made
 * lazily in InstanceHolder and returned by every create call.
 */
package hussein.apps.talabaty.points.ui.points;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
