package hussein.apps.talabaty.Fragments.changeaddress;

import androidx.fragment.app.Fragment;

public class ChangeAddressFragment extends Fragment {
}
