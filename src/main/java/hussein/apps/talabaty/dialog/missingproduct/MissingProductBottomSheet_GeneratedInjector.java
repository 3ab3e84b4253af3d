/*
 * Entry point in the fragment component. Hilt_MissingProductBottomSheet casts its generated
 * component to this interface and calls the method to inject the bottom sheet on first attach.
 */
package hussein.apps.talabaty.dialog.missingproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MissingProductBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MissingProductBottomSheet_GeneratedInjector {
  void injectMissingProductBottomSheet(MissingProductBottomSheet missingProductBottomSheet);
}
