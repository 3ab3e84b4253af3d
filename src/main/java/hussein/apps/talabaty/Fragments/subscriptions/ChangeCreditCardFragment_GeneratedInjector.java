/*
 * Entry point installed in the fragment component; calling injectChangeCreditCardFragment on that
 * component fills ChangeCreditCardFragment's injected preferencesUtils field.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeCreditCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeCreditCardFragment_GeneratedInjector {
  void injectChangeCreditCardFragment(ChangeCreditCardFragment changeCreditCardFragment);
}
