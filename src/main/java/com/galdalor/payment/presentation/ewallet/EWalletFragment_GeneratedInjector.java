/*
 * Hilt entry point installed in the fragment component; once that component is cast to this
 * interface, its single method injects an EWalletFragment.
 */
package com.galdalor.payment.presentation.ewallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EWalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletFragment_GeneratedInjector {
  void injectEWalletFragment(EWalletFragment eWalletFragment);
}
