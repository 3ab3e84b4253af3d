/*
 * Empty Fragment subclass; all its behaviour comes from Fragment.
 */
package hussein.apps.talabaty.points.ui.challenges;

import androidx.fragment.app.Fragment;

public class ChallengesFragment extends Fragment {
}
