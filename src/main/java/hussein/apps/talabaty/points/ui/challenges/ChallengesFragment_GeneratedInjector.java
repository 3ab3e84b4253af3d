/*
 * Entry point installed in Hilt's fragment component. Calling injectChallengesFragment fills a
 * ChallengesFragment's injected members, and the fragment declares none.
 */
package hussein.apps.talabaty.points.ui.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengesFragment_GeneratedInjector {
  void injectChallengesFragment(ChallengesFragment challengesFragment);
}
