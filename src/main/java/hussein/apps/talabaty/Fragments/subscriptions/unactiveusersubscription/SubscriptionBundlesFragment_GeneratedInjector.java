/*
 * Entry point installed in the fragment component; its injectSubscriptionBundlesFragment method
 * takes a SubscriptionBundlesFragment and fills whatever injected members that fragment declares.
 */
package hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionBundlesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionBundlesFragment_GeneratedInjector {
  void injectSubscriptionBundlesFragment(SubscriptionBundlesFragment subscriptionBundlesFragment);
}
