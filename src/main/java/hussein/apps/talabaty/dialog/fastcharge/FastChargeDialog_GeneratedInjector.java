/*
 * Entry point installed in the fragment component. Hilt_FastChargeDialog casts its generated
 * component to this interface and calls the method to inject the dialog.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FastChargeDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FastChargeDialog_GeneratedInjector {
  void injectFastChargeDialog(FastChargeDialog fastChargeDialog);
}
