/*
 * An empty Fragment with no layout or behaviour of its own.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.fragment.app.Fragment;

public class BoxPaymentFragment extends Fragment {
}
