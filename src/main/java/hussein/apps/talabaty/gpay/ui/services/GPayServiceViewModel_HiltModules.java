/*
 * Lets Hilt build GPayServiceViewModel on request. BindsModule puts the injected view model into a
 * map of ViewModel entries keyed by the class's full name. KeyModule adds the same name to a set
 * of strings, so this key, once found in the set, also finds its entry in the map.
 */
package hussein.apps.talabaty.gpay.ui.services;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GPayServiceViewModel_HiltModules {
  private GPayServiceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel")
    public abstract ViewModel binds(GPayServiceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel";
    }
  }
}
