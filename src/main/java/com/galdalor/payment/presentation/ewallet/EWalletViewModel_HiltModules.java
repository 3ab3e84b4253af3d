/*
 * Registers EWalletViewModel with Hilt's view-model lookup through two modules: BindsModule adds
 * the instance to a ViewModel map keyed by the class name, and KeyModule adds that same name to a
 * string set.
 */
package com.galdalor.payment.presentation.ewallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EWalletViewModel_HiltModules {
  private EWalletViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdalor.payment.presentation.ewallet.EWalletViewModel")
    public abstract ViewModel binds(EWalletViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key above.
      return "com.galdalor.payment.presentation.ewallet.EWalletViewModel";
    }
  }
}
