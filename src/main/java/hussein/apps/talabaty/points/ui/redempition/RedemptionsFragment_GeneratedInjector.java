/*
 * Entry point installed in Hilt's fragment component. Calling injectRedemptionsFragment fills a
 * RedemptionsFragment's injected members, and the fragment declares none.
 */
package hussein.apps.talabaty.points.ui.redempition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedemptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedemptionsFragment_GeneratedInjector {
  void injectRedemptionsFragment(RedemptionsFragment redemptionsFragment);
}
