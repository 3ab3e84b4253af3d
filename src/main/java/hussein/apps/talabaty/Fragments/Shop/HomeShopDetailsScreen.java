/*
 * Declares an empty fragment that adds nothing to the androidx Fragment it extends.
 */
package hussein.apps.talabaty.Fragments.Shop;

import androidx.fragment.app.Fragment;

public class HomeShopDetailsScreen extends Fragment {
}
