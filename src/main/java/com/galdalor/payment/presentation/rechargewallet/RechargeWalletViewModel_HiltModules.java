/*
 * Registers RechargeWalletViewModel with Hilt through two modules: BindsModule adds the instance
 * to the ViewModel map keyed by its class name, and KeyModule adds that name to a string set.
 */
package com.galdalor.payment.presentation.rechargewallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RechargeWalletViewModel_HiltModules {
  private RechargeWalletViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel")
    public abstract ViewModel binds(RechargeWalletViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep equal to the @StringKey in BindsModule so the set and map agree.
      return "com.galdalor.payment.presentation.rechargewallet.RechargeWalletViewModel";
    }
  }
}
