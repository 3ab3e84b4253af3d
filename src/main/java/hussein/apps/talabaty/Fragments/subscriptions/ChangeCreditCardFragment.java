/*
 * Fragment with one injected field, preferencesUtils, which is set through
 * ChangeCreditCardFragment_MembersInjector.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import androidx.fragment.app.Fragment;

import com.galdalor.core.data.local.PreferencesUtils;

import javax.inject.Inject;

public class ChangeCreditCardFragment extends Fragment {
    @Inject
    PreferencesUtils preferencesUtils;
}
