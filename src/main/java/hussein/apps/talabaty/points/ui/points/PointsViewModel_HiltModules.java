/*
 * Registers PointsViewModel with Hilt. BindsModule places it in the ViewModel map under its full
 * class name. KeyModule adds the same string to the set of keys, so finding that key in the set
 * leads to this map entry.
 */
package hussein.apps.talabaty.points.ui.points;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsViewModel_HiltModules {
  private PointsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.points.ui.points.PointsViewModel")
    public abstract ViewModel binds(PointsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.points.ui.points.PointsViewModel";
    }
  }
}
