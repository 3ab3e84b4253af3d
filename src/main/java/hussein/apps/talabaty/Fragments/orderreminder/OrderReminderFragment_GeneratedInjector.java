/*
 * Entry point installed in the fragment component; calling injectOrderReminderFragment on that
 * component fills OrderReminderFragment's injected members, as Hilt_OrderReminderFragment.inject
 * does on the first attach.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderReminderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderReminderFragment_GeneratedInjector {
  void injectOrderReminderFragment(OrderReminderFragment orderReminderFragment);
}
