/*
 * Entry point on the fragment component; once the component is cast to this interface, its method
 * injects an InstalmentFragment's members.
 */
package com.galdalor.payment.presentation.instalment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstalmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstalmentFragment_GeneratedInjector {
  void injectInstalmentFragment(InstalmentFragment instalmentFragment);
}
