/*
 * Hilt entry point installed in the fragment component; its single method lets that component fill
 * the dialog's injected PreferencesUtils field.
 */
package hussein.apps.talabaty.dialog.profiles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateProfileDetailsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateProfileDetailsDialog_GeneratedInjector {
  void injectUpdateProfileDetailsDialog(UpdateProfileDetailsDialog updateProfileDetailsDialog);
}
