/*
 * Entry point installed in Hilt's fragment component. Calling injectRedemptionsTypesFragment fills
 * a RedemptionsTypesFragment's injected members, of which the fragment declares none.
 */
package hussein.apps.talabaty.points.ui.redempition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedemptionsTypesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedemptionsTypesFragment_GeneratedInjector {
  void injectRedemptionsTypesFragment(RedemptionsTypesFragment redemptionsTypesFragment);
}
