/*
 * Empty Fragment subclass; all its behaviour comes from Fragment.
 */
package hussein.apps.talabaty.points.ui.redempition;

import androidx.fragment.app.Fragment;

public class RedemptionsFragment extends Fragment {
}
