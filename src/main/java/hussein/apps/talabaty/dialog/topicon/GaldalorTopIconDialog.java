/*
 * A DialogFragment with no behaviour of its own beyond DialogFragment's.
 */
package hussein.apps.talabaty.dialog.topicon;

import androidx.fragment.app.DialogFragment;

public class GaldalorTopIconDialog extends DialogFragment {
}
