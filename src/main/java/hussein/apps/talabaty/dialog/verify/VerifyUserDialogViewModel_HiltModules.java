/*
 * Registers VerifyUserDialogViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule adds the class to a map of ViewModel bindings keyed by its fully qualified name.
 * KeyModule adds that same name to a set of keys. Both strings must stay identical to the class
 * name.
 */
package hussein.apps.talabaty.dialog.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyUserDialogViewModel_HiltModules {
  private VerifyUserDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel")
    public abstract ViewModel binds(VerifyUserDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same key string to a set, marking this class as having a map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.dialog.verify.VerifyUserDialogViewModel";
    }
  }
}
