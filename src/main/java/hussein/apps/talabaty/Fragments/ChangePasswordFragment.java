/*
 * An empty Fragment subclass with no layout or behaviour of its own.
 */
package hussein.apps.talabaty.Fragments;

import androidx.fragment.app.Fragment;

public class ChangePasswordFragment extends Fragment {
}
