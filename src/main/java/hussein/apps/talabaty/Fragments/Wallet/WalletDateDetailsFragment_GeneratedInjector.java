/*
 * Entry point installed in the fragment component. Hilt_WalletDateDetailsFragment casts its
 * component to this type and calls the method to fill WalletDateDetailsFragment's fields.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletDateDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalletDateDetailsFragment_GeneratedInjector {
  void injectWalletDateDetailsFragment(WalletDateDetailsFragment walletDateDetailsFragment);
}
