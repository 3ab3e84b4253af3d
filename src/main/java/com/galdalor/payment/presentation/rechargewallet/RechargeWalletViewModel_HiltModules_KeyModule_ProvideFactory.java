/*
 * Dagger factory for KeyModule's class-name key; create returns the one shared instance from
 * InstanceHolder, and provide throws if the module yields null.
 */
package com.galdalor.payment.presentation.rechargewallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RechargeWalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE when create first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
