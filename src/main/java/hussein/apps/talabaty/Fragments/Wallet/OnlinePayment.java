/*
 * A Fragment with no layout that only declares a PreferencesUtils field for injection.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.fragment.app.Fragment;

import com.galdalor.core.data.local.PreferencesUtils;

import javax.inject.Inject;

public class OnlinePayment extends Fragment {
    @Inject
    PreferencesUtils preferencesUtils;
}
