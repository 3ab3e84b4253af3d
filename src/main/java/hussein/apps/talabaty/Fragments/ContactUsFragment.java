package hussein.apps.talabaty.Fragments;

import androidx.fragment.app.Fragment;

public class ContactUsFragment extends Fragment {
}
