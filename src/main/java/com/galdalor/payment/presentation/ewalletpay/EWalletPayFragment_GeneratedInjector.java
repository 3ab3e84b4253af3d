/*
 * Hilt entry point on the fragment component; Hilt_EWalletPayFragment casts its component to this
 * type and calls the method to inject an EWalletPayFragment.
 */
package com.galdalor.payment.presentation.ewalletpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EWalletPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletPayFragment_GeneratedInjector {
  void injectEWalletPayFragment(EWalletPayFragment eWalletPayFragment);
}
