/*
 * Registers RedemptionsViewModel with Hilt through two modules. BindsModule puts it into the
 * ViewModel map under its full class name. KeyModule contributes the identical string to a set of
 * keys, so the key found in the set matches this map entry.
 */
package hussein.apps.talabaty.points.ui.redempition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedemptionsViewModel_HiltModules {
  private RedemptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel")
    public abstract ViewModel binds(RedemptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel";
    }
  }
}
