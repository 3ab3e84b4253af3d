/*
 * Entry point installed in the fragment component. Hilt_ChangeAddressFragment casts its component
 * to this type and calls the method to fill ChangeAddressFragment's fields.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeAddressFragment_GeneratedInjector {
  void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment);
}
