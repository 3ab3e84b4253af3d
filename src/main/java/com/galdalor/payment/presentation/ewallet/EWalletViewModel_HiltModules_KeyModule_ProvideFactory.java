/*
 * Supplies KeyModule's class-name string as a Dagger factory; create always hands back one shared
 * instance, and provide throws if the module returns null.
 */
package com.galdalor.payment.presentation.ewallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EWalletViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final EWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
