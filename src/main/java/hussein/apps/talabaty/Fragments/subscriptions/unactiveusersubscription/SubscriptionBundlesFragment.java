/*
 * Fragment with no members of its own; only Fragment's behaviour applies.
 */
package hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription;

import androidx.fragment.app.Fragment;

public class SubscriptionBundlesFragment extends Fragment {
}
