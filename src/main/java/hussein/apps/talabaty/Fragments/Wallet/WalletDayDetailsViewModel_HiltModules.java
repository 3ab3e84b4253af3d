/*
 * Registers WalletDayDetailsViewModel with Hilt's ViewModel support. BindsModule puts the instance
 * into a map of ViewModels keyed by class name, and KeyModule adds that same name to a set of
 * keys. The two strings must stay identical for the lookup to match.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletDayDetailsViewModel_HiltModules {
  private WalletDayDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel")
    public abstract ViewModel binds(WalletDayDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel";
    }
  }
}
