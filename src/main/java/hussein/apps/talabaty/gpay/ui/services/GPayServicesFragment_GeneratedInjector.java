/*
 * Entry point installed in Hilt's fragment component. Hilt_GPayServicesFragment.inject casts the
 * component to this interface and calls it to fill the fragment's injected members.
 */
package hussein.apps.talabaty.gpay.ui.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GPayServicesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GPayServicesFragment_GeneratedInjector {
  void injectGPayServicesFragment(GPayServicesFragment gPayServicesFragment);
}
