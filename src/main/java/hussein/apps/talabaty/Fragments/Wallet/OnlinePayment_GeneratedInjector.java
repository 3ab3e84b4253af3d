/*
 * Entry point installed in the fragment component. The component implements it, so casting the
 * component to this type lets OnlinePayment's fields be injected.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlinePayment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnlinePayment_GeneratedInjector {
  void injectOnlinePayment(OnlinePayment onlinePayment);
}
