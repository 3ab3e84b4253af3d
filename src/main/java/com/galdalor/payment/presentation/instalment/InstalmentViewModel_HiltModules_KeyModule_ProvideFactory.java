/*
 * Factory for KeyModule's string key; create always returns the one instance in InstanceHolder,
 * and provide throws on a null from the module.
 */
package com.galdalor.payment.presentation.instalment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstalmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstalmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InstalmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class lets the JVM build INSTANCE lazily on first use without locking.
   */
  private static final class InstanceHolder {
    private static final InstalmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstalmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
