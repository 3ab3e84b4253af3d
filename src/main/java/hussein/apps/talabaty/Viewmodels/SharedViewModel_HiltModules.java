/*
 * Registers SharedViewModel with Hilt's ViewModel lookup. BindsModule puts an injected
 * SharedViewModel into a ViewModel map under a string key, and KeyModule adds the same string to a
 * set, so the two strings must stay identical.
 */
package hussein.apps.talabaty.Viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SharedViewModel_HiltModules {

  private SharedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Viewmodels.SharedViewModel")
    public abstract ViewModel binds(SharedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.Viewmodels.SharedViewModel";
    }
  }
}
