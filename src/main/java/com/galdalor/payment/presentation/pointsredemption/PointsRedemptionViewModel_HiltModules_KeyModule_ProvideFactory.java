/*
 * Dagger factory for KeyModule's key string; create hands out the single instance kept in
 * InstanceHolder, and provide throws if the module returns null.
 */
package com.galdalor.payment.presentation.pointsredemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsRedemptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: loading this class on the first create call builds INSTANCE, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
