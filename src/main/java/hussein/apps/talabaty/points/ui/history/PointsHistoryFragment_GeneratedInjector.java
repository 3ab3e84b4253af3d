/*
 * Entry point installed in Hilt's fragment component. Calling injectPointsHistoryFragment fills a
 * PointsHistoryFragment's injected members, and the fragment declares none.
 */
package hussein.apps.talabaty.points.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointsHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointsHistoryFragment_GeneratedInjector {
  void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment);
}
