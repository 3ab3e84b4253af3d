/*
 * Entry point installed in the fragment component; its injectCreateReminderFragment method fills
 * CreateReminderFragment's injected members and is what Hilt_CreateReminderFragment.inject calls
 * on the first attach.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateReminderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateReminderFragment_GeneratedInjector {
  void injectCreateReminderFragment(CreateReminderFragment createReminderFragment);
}
