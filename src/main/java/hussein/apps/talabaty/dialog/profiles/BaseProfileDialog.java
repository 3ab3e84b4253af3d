package hussein.apps.talabaty.dialog.profiles;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import hussein.apps.talabaty.Model.profile.ProfileItem;

/**
 * Base of the profile dialogs. Each gets a log TAG and the activity-scoped ProfileViewModel, so
 * the profile dialogs of one activity share their requests' state.
 */
public abstract class BaseProfileDialog extends DialogFragment {

    protected final String TAG = getClass().getSimpleName();

    protected ProfileViewModel profileViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
    }

    /**
     * Opens the editor of one profile on the activity's fragment manager, with the arguments
     * UpdateProfileDetailsDialog reads. isEditMode is handed back to the profiles list when the
     * editor reopens it; comeFromManageProfiles makes the editor reopen that list on dismiss.
     */
    public static void openUpdateProfileDialog(Activity activity, ProfileItem profileItem,
                                               boolean isEditMode, boolean comeFromManageProfiles,
                                               UpdateProfileDetailsDialog.OnClickListener onClickListener) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        UpdateProfileDetailsDialog dialog = new UpdateProfileDetailsDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("profile_details", profileItem);
        bundle.putBoolean("is_edit_mode", isEditMode);
        bundle.putBoolean("come_from_manage_profiles", comeFromManageProfiles);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(onClickListener);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "update_profile_dialog");
    }
}
