/*
 * Empty Fragment subclass; all its behaviour comes from Fragment.
 */
package hussein.apps.talabaty.points.ui.points;

import androidx.fragment.app.Fragment;

public class PointsFragment extends Fragment {
}
