/*
 * Hilt entry point on the fragment component; its only method injects a RechargeWalletFragment
 * when the component is cast to this interface.
 */
package com.galdalor.payment.presentation.rechargewallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RechargeWalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RechargeWalletFragment_GeneratedInjector {
  void injectRechargeWalletFragment(RechargeWalletFragment rechargeWalletFragment);
}
