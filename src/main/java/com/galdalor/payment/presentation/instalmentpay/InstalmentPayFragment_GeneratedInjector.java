/*
 * Hilt entry point installed in the fragment component; its single method injects an
 * InstalmentPayFragment once that component is cast to this interface.
 */
package com.galdalor.payment.presentation.instalmentpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstalmentPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstalmentPayFragment_GeneratedInjector {
  void injectInstalmentPayFragment(InstalmentPayFragment instalmentPayFragment);
}
