/*
 * Dagger factory returning KeyModule's key string; create reuses one instance from InstanceHolder,
 * and provide fails fast if the module gives null.
 */
package com.galdalor.payment.presentation.fawry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FawryPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FawryPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FawryPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first needs it.
   */
  private static final class InstanceHolder {
    private static final FawryPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FawryPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
