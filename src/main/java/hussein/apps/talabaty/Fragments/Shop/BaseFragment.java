package hussein.apps.talabaty.Fragments.Shop;

import androidx.fragment.app.Fragment;

/**
 * Base of the shop screens.
 */
public class BaseFragment extends Fragment {
}
