/*
 * A Hilt entry point installed in the fragment component, whose single method injects dependencies
 * into a SurveyQuestionFragment; the OriginatingElement annotation ties it to that fragment class.
 */
package hussein.apps.talabaty.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyQuestionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurveyQuestionFragment_GeneratedInjector {
  void injectSurveyQuestionFragment(SurveyQuestionFragment surveyQuestionFragment);
}
