/*
 * Registers AppTutorialViewModel with Hilt's ViewModel support. BindsModule binds the instance
 * into a map under the class's full name, and KeyModule contributes that same name to a set of
 * keys. Both use one identical string, so the two entries line up.
 */
package hussein.apps.talabaty.dialog.tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppTutorialViewModel_HiltModules {
  private AppTutorialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel")
    public abstract ViewModel binds(AppTutorialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel";
    }
  }
}
