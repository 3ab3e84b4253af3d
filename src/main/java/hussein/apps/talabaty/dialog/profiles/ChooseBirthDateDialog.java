package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date picker for a birth date. It opens on "selected_birthday" (yyyy-MM-dd) when that parses,
 * else on today, and cannot go past today. The picked date goes back to the target fragment's
 * onActivityResult as the "birthdate" extra, in the same yyyy-MM-dd form.
 */
public class ChooseBirthDateDialog extends DialogFragment {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        Bundle args = getArguments();
        String selectedBirthday = args != null ? args.getString("selected_birthday") : null;
        if (selectedBirthday != null && !selectedBirthday.isEmpty()) {
            try {
                Date date = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(selectedBirthday);
                if (date != null) {
                    calendar.setTime(date);
                }
            } catch (ParseException ignored) {
                // An unreadable date leaves the picker on today.
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(),
                (view, year, month, dayOfMonth) -> onDateSelected(year, month, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    @SuppressWarnings("deprecation")
    private void onDateSelected(int year, int month, int dayOfMonth) {
        Fragment target = getTargetFragment();
        if (target == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, dayOfMonth);
        Intent data = new Intent();
        data.putExtra("birthdate", new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(picked.getTime()));
        target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }
}
