package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import androidx.fragment.app.Fragment;

public class CreateReminderFragment extends Fragment {
}
