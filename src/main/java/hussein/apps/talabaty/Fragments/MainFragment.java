/*
 * An empty Fragment subclass holding an empty nested ViewProvider interface.
 */
package hussein.apps.talabaty.Fragments;

import androidx.fragment.app.Fragment;

public class MainFragment extends Fragment {

    public interface ViewProvider {
    }
}
