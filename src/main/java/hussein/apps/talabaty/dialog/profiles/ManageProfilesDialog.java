/*
 * Reads two flags from its arguments, fills a RecyclerView from the profile list's LiveData, and
 * routes each row tap to selection or editing. Selection writes the chosen profile into
 * PreferencesUtils and raises the header flag on the activity-scoped SharedViewModel. Editing
 * hands off to BaseProfileDialog.openUpdateProfileDialog. Which profile counts as current is read
 * from preferences each time a row is bound, so highlighting follows whatever is stored at bind
 * time. preferencesUtils is filled during attach, before any view code here runs.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.data.local.PreferencesUtils;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;
import hussein.apps.talabaty.databinding.RowProfileBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the account's profiles, with the current one highlighted. Tapping a profile makes it the
 * current one; with "is_show_edit" each row also offers to edit its profile. When the chosen
 * profile's mobile is not verified, verification opens next (always so when this list was opened
 * from verification, "openFromVerification").
 */
@AndroidEntryPoint
public class ManageProfilesDialog extends Hilt_ManageProfilesDialog {

    /**
     * Filled on the first attach, so it is ready for binding rows and handling taps.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    private boolean isShowEdit;
    private boolean openFromVerification;
    private RecyclerView rvProfiles;
    private TextView tvNoProfiles;
    private ProgressBar pbProfiles;
    private SharedViewModel sharedViewModel;
    /**
     * One adapter per dialog instance; onCreateView attaches it to each new RecyclerView.
     */
    private final ProfilesAdapter profilesAdapter = new ProfilesAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_manage_profiles, container, false);
        rvProfiles = view.findViewById(R.id.rv_profiles);
        tvNoProfiles = view.findViewById(R.id.tv_no_profiles);
        pbProfiles = view.findViewById(R.id.pb_profiles);
        // With no arguments, both flags keep their default of false.
        Bundle args = getArguments();
        if (args != null) {
            isShowEdit = args.getBoolean("is_show_edit", false);
            openFromVerification = args.getBoolean("openFromVerification", false);
        }
        rvProfiles.setLayoutManager(new LinearLayoutManager(getContext()));
        rvProfiles.setAdapter(profilesAdapter);
        // Activity scope, so a header change set here reaches the activity and any fragment that
        // asks the activity for SharedViewModel.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the views exist, because the observer touches the progress
        // bar, empty text and adapter.
        loadProfiles();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog. The window width is set
        // here, once the window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void loadProfiles() {
        // Bound to the view's lifecycle, so updates stop reaching views that have been destroyed.
        profileViewModel.getProfiles().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    pbProfiles.setVisibility(View.VISIBLE);
                    tvNoProfiles.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    pbProfiles.setVisibility(View.GONE);
                    // A success with null data is treated as an empty list, which shows the
                    // no-profiles text.
                    List<ProfileItem> profiles = resource.getData() != null ? resource.getData() : new ArrayList<>();
                    profilesAdapter.setProfiles(profiles);
                    tvNoProfiles.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                // Any status other than LOADING or SUCCESS lands here; the progress bar hides and
                // the rows already shown stay.
                default:
                    pbProfiles.setVisibility(View.GONE);
                    String message = resource.getMessage();
                    // A null or empty server message falls back to the generic error string.
                    Toasty.error(requireContext(), message != null && !message.isEmpty() ? message
                            : getString(R.string.error_has_been_occurred), Toast.LENGTH_LONG).show();
                    break;
            }
        });
    }

    /**
     * A stored profile id always decides. With a stored id of 7, an item with id 7 is current, and
     * an item with id 9 is not, even if it is flagged as selected. The item's own flag counts only
     * when no id is stored.
     */
    private boolean isCurrentProfile(ProfileItem profileItem) {
        Integer currentProfileId = preferencesUtils.getProfileId();
        return currentProfileId != null ? currentProfileId == profileItem.getId() : profileItem.isSelectedProfile();
    }

    /**
     * Stores the profile as the current one the same way the profile editor does, then refreshes
     * the menu header.
     */
    private void selectProfile(ProfileItem profileItem) {
        // Tapping the profile that is already current writes nothing and leaves the header alone.
        boolean changed = !isCurrentProfile(profileItem);
        if (changed) {
            // The profile is stamped with the app's current language before it is stored.
            profileItem.setLanguage(SharedVariables.language);
            preferencesUtils.setProfileId(profileItem.getId());
            preferencesUtils.putObject("profile_objects", profileItem);
            preferencesUtils.putString("mobil_num", profileItem.getMobile());
            // Stores only whether a verification timestamp exists, not the timestamp itself.
            preferencesUtils.putBoolean("mobile_verified_at", profileItem.getMobileVerifiedAt() != null);
            ProfileItem.saveProfileData(profileItem);
            sharedViewModel.setHeader(true);
        }
        // The list closes in every case, including a tap on the profile that is already current.
        dismiss();
        // Example: picking another profile whose mobile is unverified opens verification.
        // Re-tapping the current, unverified profile does so only when the list was opened with
        // openFromVerification. A host that is not HomeActivity never opens it.
        if (profileItem.getMobileVerifiedAt() == null && (changed || openFromVerification)
                && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).openVerifyUserDialog();
        }
    }

    /**
     * The editor reopens this list when it closes, so this one closes first. A host fragment that
     * listens for profile changes (the side menu) is told about them.
     */
    private void editProfile(ProfileItem profileItem) {
        UpdateProfileDetailsDialog.OnClickListener listener;
        if (getParentFragment() instanceof UpdateProfileDetailsDialog.OnClickListener) {
            listener = (UpdateProfileDetailsDialog.OnClickListener) getParentFragment();
        } else {
            // Nothing here needs the result: the reopened list loads the profiles again.
            listener = new UpdateProfileDetailsDialog.OnClickListener() {
                @Override
                public void onUpdateClickListener(ProfileItem updated) {
                }

                @Override
                public void onDeleteClickListener(int profileId) {
                }
            };
        }
        BaseProfileDialog.openUpdateProfileDialog(requireActivity(), profileItem, isShowEdit, true, listener);
        dismiss();
    }

    /**
     * Keeps its own copy of the rows, so later changes to the list passed in do not reach it.
     */
    private class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ProfileHolder> {

        private final List<ProfileItem> profiles = new ArrayList<>();

        /**
         * Replaces every row, then redraws them all.
         */
        void setProfiles(List<ProfileItem> items) {
            profiles.clear();
            profiles.addAll(items);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ProfileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProfileHolder(RowProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProfileHolder holder, int position) {
            ProfileItem profileItem = profiles.get(position);
            RowProfileBinding binding = holder.binding;
            String lastName = profileItem.getLastName() != null ? profileItem.getLastName() : "";
            String firstName = profileItem.getFirstName() != null ? profileItem.getFirstName() : "";
            // Missing parts become empty strings and the result is trimmed. First name "Ann" with
            // no last name shows "Ann"; both missing shows an empty name.
            binding.profileNameTextview.setText((firstName + " " + lastName).trim());
            String image = profileItem.getProfileImage();
            // The default image is set explicitly, which also clears a photo left in a recycled
            // row.
            if (image != null && !image.isEmpty()) {
                Picasso.with(binding.getRoot().getContext()).load(image).transform(new CircleTransform())
                        .placeholder(R.drawable.ic_account_default).error(R.drawable.ic_account_default)
                        .into(binding.profilePhotoImageview);
            } else {
                binding.profilePhotoImageview.setImageResource(R.drawable.ic_account_default);
            }
            binding.ivVerified.setVisibility(profileItem.getMobileVerifiedAt() != null ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE, so every row keeps the same size whether highlighted or
            // not.
            binding.highlightBackground.setVisibility(isCurrentProfile(profileItem) ? View.VISIBLE : View.INVISIBLE);
            binding.editProfileTextview.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
            // Both listeners are set again on every bind, so a recycled row always acts on the
            // item it now shows.
            binding.editProfileTextview.setOnClickListener(v -> editProfile(profileItem));
            binding.getRoot().setOnClickListener(v -> selectProfile(profileItem));
        }

        @Override
        public int getItemCount() {
            return profiles.size();
        }

        class ProfileHolder extends RecyclerView.ViewHolder {
            final RowProfileBinding binding;

            ProfileHolder(RowProfileBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
