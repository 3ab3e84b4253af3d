/*
 * A bare DialogFragment subclass whose body adds no members at all.
 */
package hussein.apps.talabaty.dialog;

import androidx.fragment.app.DialogFragment;

public class UpdateOrderDialog extends DialogFragment {
}
