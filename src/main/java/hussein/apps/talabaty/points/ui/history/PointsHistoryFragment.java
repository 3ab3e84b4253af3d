/*
 * Empty Fragment subclass; all its behaviour comes from Fragment.
 */
package hussein.apps.talabaty.points.ui.history;

import androidx.fragment.app.Fragment;

public class PointsHistoryFragment extends Fragment {
}
