/*
 * An empty DialogFragment subclass that declares no members of its own.
 */
package hussein.apps.talabaty.dialog;

import androidx.fragment.app.DialogFragment;

public class CreateHolidayDialogue extends DialogFragment {
}
