/*
 * Hilt entry point installed in the fragment component; its one method injects a FawryPayFragment
 * once the component is cast to this type.
 */
package com.galdalor.payment.presentation.fawry;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FawryPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FawryPayFragment_GeneratedInjector {
  void injectFawryPayFragment(FawryPayFragment fawryPayFragment);
}
