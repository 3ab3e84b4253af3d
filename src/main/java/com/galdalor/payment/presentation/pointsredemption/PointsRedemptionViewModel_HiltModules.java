/*
 * Hooks PointsRedemptionViewModel into Hilt's view-model lookup: BindsModule binds the instance
 * into the ViewModel map keyed by its class name, and KeyModule adds that name to the multibound
 * string set.
 */
package com.galdalor.payment.presentation.pointsredemption;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsRedemptionViewModel_HiltModules {
  private PointsRedemptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel")
    public abstract ViewModel binds(PointsRedemptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly.
      return "com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel";
    }
  }
}
