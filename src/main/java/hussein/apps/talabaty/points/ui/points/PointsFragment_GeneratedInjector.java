/*
 * Entry point installed in Hilt's fragment component. Calling injectPointsFragment fills a
 * PointsFragment's injected members, and it declares none.
 */
package hussein.apps.talabaty.points.ui.points;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointsFragment_GeneratedInjector {
  void injectPointsFragment(PointsFragment pointsFragment);
}
