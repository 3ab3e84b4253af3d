/*
 * Entry point installed in the fragment component. Hilt_ManageProfilesDialog casts its component
 * to this type and calls the method to fill the dialog's @Inject fields.
 */
package hussein.apps.talabaty.dialog.profiles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageProfilesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageProfilesDialog_GeneratedInjector {
  void injectManageProfilesDialog(ManageProfilesDialog manageProfilesDialog);
}
