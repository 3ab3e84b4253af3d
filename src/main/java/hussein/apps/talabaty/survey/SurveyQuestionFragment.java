/*
 * A Fragment subclass that declares no members of its own, so it behaves as a plain AndroidX
 * Fragment.
 */
package hussein.apps.talabaty.survey;

import androidx.fragment.app.Fragment;

public class SurveyQuestionFragment extends Fragment {
}
