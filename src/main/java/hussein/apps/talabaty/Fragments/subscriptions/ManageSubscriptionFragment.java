/*
 * Empty fragment: it adds no members, layout or injection beyond what Fragment supplies.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import androidx.fragment.app.Fragment;

public class ManageSubscriptionFragment extends Fragment {
}
