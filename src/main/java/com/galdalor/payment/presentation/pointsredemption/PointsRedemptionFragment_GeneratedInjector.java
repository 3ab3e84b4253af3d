/*
 * Hilt entry point installed in the fragment component; casting the component to this interface
 * gives access to its single method, which injects a PointsRedemptionFragment.
 */
package com.galdalor.payment.presentation.pointsredemption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointsRedemptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointsRedemptionFragment_GeneratedInjector {
  void injectPointsRedemptionFragment(PointsRedemptionFragment pointsRedemptionFragment);
}
