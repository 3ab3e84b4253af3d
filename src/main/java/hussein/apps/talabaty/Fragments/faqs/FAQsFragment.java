package hussein.apps.talabaty.Fragments.faqs;

import androidx.fragment.app.Fragment;

public class FAQsFragment extends Fragment {
}
