/*
 * Shows one profile in an editable dialog and sends either an update or a delete for it, reporting
 * the result to the caller through OnClickListener. getBundleData reads the profile and flags from
 * the arguments, and setupViews fills and locks the bound fields from them. Three values feed the
 * update request: the birth date, which comes back from ChooseBirthDateDialog through
 * onActivityResult with request code 1000; the picture, which comes from the image picker after a
 * camera permission check; and the field text. A successful update stores the profile in
 * preferences when it is the current one. onDismiss then opens either the mobile verification
 * dialog or the manage-profiles dialog.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ImagePickerLauncher;
import com.esafirm.imagepicker.features.ImagePickerMode;
import com.esafirm.imagepicker.features.ImagePickerSavePath;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.galdalor.core.common.SharedVariables;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import es.dmoral.toasty.Toasty;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.Model.profile.AddUpdateProfileResponse;
import hussein.apps.talabaty.Model.profile.ProfileItem;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.CircleTransform;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Viewmodels.SharedViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class UpdateProfileDetailsDialog extends Hilt_UpdateProfileDetailsDialog {

    /**
     * Only read permission given to the login button.
     */
    private static final String EMAIL = "email";
    /**
     * Auth type set on the login button so the login flow asks again for permissions the user
     * declined earlier.
     */
    private static final String AUTH_TYPE = "rerequest";
    private static final String USER_GENDER = "user_gender";
    private static final String BIRTHDAY = "user_birthday";
    /**
     * Request code that onRequestPermissionsResult matches before it opens the picker.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;

    /**
     * Set by the Hilt injector; updateProfileSuccessfully and onDismiss compare its stored profile
     * id with this dialog's profile.
     */
    @Inject
    PreferencesUtils preferencesUtils;

    /**
     * Bound by ButterKnife in onCreateView; the fields filled and locked here come from
     * profileItem.
     */
    @BindView(R.id.first_name_edittext)
    TextInputEditText firstNameEdittext;
    @BindView(R.id.last_name_edittext)
    TextInputEditText lastNameEdittext;
    @BindView(R.id.mobile_edittext)
    TextInputEditText mobileEdittext;
    @BindView(R.id.email_edittext)
    TextInputEditText emailEdittext;
    @BindView(R.id.male_radio_button)
    MaterialRadioButton maleRadioButton;
    @BindView(R.id.female_radio_button)
    MaterialRadioButton femaleRadioButton;
    @BindView(R.id.birth_date_value)
    TextView birthDateValue;
    @BindView(R.id.add_image_imageview)
    AppCompatImageView addImageImageView;
    @BindView(R.id.ok_text_view)
    TextView okTextView;
    @BindView(R.id.delete_text_view)
    TextView deleteTextView;
    @BindView(R.id.login_button)
    LoginButton facebookLoginButton;
    /**
     * Created in setupFacebookLogin and handed to the login button's callback registration.
     */
    private CallbackManager mCallbackManager;

    /**
     * Read from the "profile_details" argument and replaced by the server's copy after a
     * successful update; setupViews skips filling and locking when it is null.
     */
    private ProfileItem profileItem;
    /**
     * Not used in this dialog except to pass on as "is_show_edit" when the manage-profiles dialog
     * is reopened.
     */
    private boolean isEditMode;
    /**
     * When true, onDismiss reopens the manage-profiles dialog unless it opened the verification
     * dialog first.
     */
    private boolean comeFromManageProfile;
    /**
     * Stays null until an image is picked; only when non-null does getUpdatedProfileParams add the
     * "image" entry.
     */
    private Bitmap profilePictureBitmap = null;
    /**
     * An empty string means no date; isValidForm rejects that. It is set from the profile or from
     * the birth-date dialog's result.
     */
    private String selectedBirthDate = "";
    private OnClickListener onClickListener;
    private View view;
    private SharedViewModel sharedViewModel;
    /**
     * Created on each LOADING status and dismissed on SUCCESS or ERROR by the observers.
     */
    private ProgressDialog progressDialog;

    /**
     * Assigned inside the galleryLauncher initializer, so it holds the same lambda that the
     * launcher calls back.
     */
    ImagePickerCallback callback;
    /**
     * Registered as a field initializer so the result launcher exists at construction time, which
     * the Activity Result API requires before the fragment reaches STARTED.
     */
    private final ImagePickerLauncher galleryLauncher = registerImagePicker(this, callback = images -> {
        // An empty list (a cancelled pick, since createLauncher turns a null result into an empty
        // list) keeps the current picture and bitmap.
        if (images.isEmpty()) return;
        // Only the first image is used because the picker runs in SINGLE mode; before Android Q it
        // scales from the Image, from Q on it decodes the content Uri through the activity.
        profilePictureBitmap = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? Utils.createScaledBitmap(images.get(0)) : Utils.createScaledBitmapAfterAndroidQ(requireActivity(), images.get(0).getUri());

        // Previews the picked image as a circle, while the bitmap above is what gets uploaded.
        Glide.with(this).load(images.get(0).getUri())
                .apply(RequestOptions.circleCropTransform()).into(addImageImageView);
    });


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be inflated and bound before setupViews, which writes into the bound fields.
        view = inflater.inflate(R.layout.update_profile_details_dialog, container, false);
        ButterKnife.bind(this, view);

        getBundleData();
        setupViews();
        // Scoped to the activity so the header refresh set in updateProfileSuccessfully reaches
        // other screens of the same activity.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        return view;
    }

    private void setupViews() {
        if (profileItem != null) {
            enableDisableFields();
            fillViewsData();
        }
    }

    /**
     * Sets up the login button with the email permission and the rerequest auth type; successful
     * logins go to getUserDetailsFromFacebook.
     */
    private void setupFacebookLogin() {
        // Create a callbackManager to handle the login responses.
        mCallbackManager = CallbackManager.Factory.create();

        facebookLoginButton.setReadPermissions(Arrays.asList(EMAIL));
        facebookLoginButton.setAuthType(AUTH_TYPE);
        facebookLoginButton.setFragment(this);
        // Handle the login results through the callbackManager
        facebookLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.w(TAG, "onSuccess: " + loginResult);
                getUserDetailsFromFacebook(loginResult);
            }

            @Override
            public void onCancel() {
                Toast.makeText(getContext(), "cancel", Toast.LENGTH_SHORT).show();
                Log.w(TAG, "onCancel: ");
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                error.printStackTrace();
                Log.w(TAG, "onError: " + error.getMessage());
            }
        });
    }

    /**
     * Requests id, name and email for the logged-in user asynchronously with the login's access
     * token; the callback only logs the returned object.
     */
    private void getUserDetailsFromFacebook(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
            Log.w(TAG, "onCompleted: " + object);
        });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Copies the profile's names, email and mobile into the fields. The remote image is loaded
     * only when its URL is non-empty, with the default account icon shown on error. A stored birth
     * date is kept in selectedBirthDate so validation passes without reopening the date picker.
     */
    private void fillViewsData() {
        firstNameEdittext.setText(profileItem.getFirstName());
        lastNameEdittext.setText(profileItem.getLastName());
        emailEdittext.setText(profileItem.getEmail());
        mobileEdittext.setText(profileItem.getMobile());

        if (profileItem.getProfileImage() != null && !profileItem.getProfileImage().isEmpty())
            Picasso.with(getActivity()).load(profileItem.getProfileImage()).transform(new CircleTransform()).error(R.drawable.ic_account_default).into(addImageImageView);

        if (profileItem.getBirthDate() != null && !profileItem.getBirthDate().isEmpty()) {
            selectedBirthDate = profileItem.getBirthDate();
            birthDateValue.setText(profileItem.getBirthDate());
        }
    }

    /**
     * Missing arguments leave profileItem null and both flags false; missing keys also default the
     * flags to false.
     */
    private void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            profileItem = bundle.getParcelable("profile_details");
            isEditMode = bundle.getBoolean("is_edit_mode", false);
            comeFromManageProfile = bundle.getBoolean("come_from_manage_profiles", false);
        }
    }

    /**
     * One handler for the four clickable views; OK sends the update only after isValidForm passes.
     */
    @OnClick({R.id.birth_date_value, R.id.ok_text_view, R.id.add_image_imageview, R.id.delete_text_view})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birth_date_value:
                openChooseBirthDateDialog();
                break;
            case R.id.ok_text_view:
                if (isValidForm())
                    setupUpdateProfileObserver();
                break;
            case R.id.add_image_imageview:
                checkCameraPermission();
                break;
            case R.id.delete_text_view:
                setupDeleteProfileObserver();
                break;
            default:
                break;
        }
    }

    /**
     * A granted camera permission opens the picker at once; otherwise the request's answer arrives
     * in onRequestPermissionsResult, which opens it on grant.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // La cámara está habilitada, realizar la acción deseada (por ejemplo, abrir la cámara)
            openImagePicker();
        } else {
            // La cámara está desactivada, solicitar permiso
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        // Requested through the fragment so the answer comes back to this dialog's
        // onRequestPermissionsResult.
        requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                CAMERA_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the request is interrupted, which is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permiso concedido, realizar la acción deseada (por ejemplo, abrir la cámara)
                openImagePicker();
            } else {
                // Permiso denegado, mostrar mensaje o realizar alguna acción alternativa
                showToast("Camera permission denied");
            }
        }
    }

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Checks first name, last name, mobile and birth date in that order and stops at the first
     * empty one, so only that field shows an error; email may be empty.
     */
    private boolean isValidForm() {
        if (TextUtils.isEmpty(firstNameEdittext.getText())) {
            firstNameEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (TextUtils.isEmpty(lastNameEdittext.getText())) {
            lastNameEdittext.setError(getString(R.string.required_field));
            return false;
        }
        if (TextUtils.isEmpty(mobileEdittext.getText())) {
            mobileEdittext.setError(getString(R.string.required_field));
            return false;
        }
        // The date is checked through selectedBirthDate, not the label text, because the label
        // alone does not hold the chosen value.
        if (TextUtils.isEmpty(selectedBirthDate)) {
            birthDateValue.setError(getString(R.string.required_field));
            return false;
        }
        return true;
    }

    /**
     * A parent profile (isParent == 1) gets its four text fields and delete locked. The currently
     * selected profile can't be deleted either, and both rules can apply at once.
     */
    private void enableDisableFields() {
        if (profileItem.getIsParent() == 1) {
            firstNameEdittext.setEnabled(false);
            lastNameEdittext.setEnabled(false);
            emailEdittext.setEnabled(false);
            mobileEdittext.setEnabled(false);
            deleteTextView.setEnabled(false);
        }
        if (profileItem.isSelectedProfile()) {
            deleteTextView.setEnabled(false);
        }
    }

    /**
     * Delete needs setOnClickListener to have been called, since SUCCESS notifies the listener
     * with the id before the dialog closes. ERROR leaves the dialog open.
     */
    private void setupDeleteProfileObserver() {
        profileViewModel.deleteProfile(profileItem.getId()).observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    onClickListener.onDeleteClickListener(profileItem.getId());
                    progressDialog.dismiss();
                    Toasty.success(getActivity(), getString(R.string.profile_deleted_successfully), Toast.LENGTH_SHORT).show();
                    dismiss();
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * The request params are built once at click time; on SUCCESS the response body goes to
     * onUpdateSuccess, and on ERROR the dialog stays open.
     */
    private void setupUpdateProfileObserver() {
        profileViewModel.updateProfileDetails(getUpdatedProfileParams()).observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    progressDialog = Utils.getProgressDialog(getActivity());
                    break;
                case SUCCESS:
                    onUpdateSuccess(resource.getData());
                    break;
                case ERROR:
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), getString(R.string.error_has_been_occurred), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Tags the profile with the app language. If a current profile id is stored, writes only when
     * the ids match, for example stored 7 and updated 7 writes and updated 9 writes nothing. With
     * no stored id, this profile becomes the current one. The verified flag is true exactly when
     * mobileVerifiedAt is non-null.
     */
    private void updateProfileSuccessfully(ProfileItem profileItem) {
        profileItem.setLanguage(SharedVariables.language);
        if (preferencesUtils.getProfileId() != null) {
            int profileId = preferencesUtils.getProfileId();
            if (profileItem.getId() == profileId) {
                preferencesUtils.putObject("profile_objects", profileItem);
                preferencesUtils.putString("mobil_num", profileItem.getMobile());
                boolean isMobileVerified = profileItem.getMobileVerifiedAt() != null;
                preferencesUtils.putBoolean("mobile_verified_at", isMobileVerified);
                if (getActivity() != null) {
                    ProfileItem.saveProfileData(profileItem);
                    sharedViewModel.setHeader(true);
                }
            }
        } else {
            preferencesUtils.setProfileId(profileItem.getId());
            preferencesUtils.putString("mobil_num", profileItem.getMobile());
            boolean isMobileVerified = profileItem.getMobileVerifiedAt() != null;
            preferencesUtils.putBoolean("mobile_verified_at", isMobileVerified);
            if (getActivity() != null) {
                ProfileItem.saveProfileData(profileItem);
                sharedViewModel.setHeader(true);
            }
        }
    }

    /**
     * Starts from the profile's own name, email and mobile, then overwrites them with the field
     * text only for a non-parent profile. A parent profile therefore sends its original values,
     * matching its locked fields. The id goes as text (12 becomes "12"), and the birth date always
     * comes from selectedBirthDate.
     */
    private Map<String, String> getUpdatedProfileParams() {
        Map<String, String> params = new HashMap<>();
        params.put("profile_id", String.valueOf(profileItem.getId()));
        params.put("first_name", profileItem.getFirstName());
        params.put("last_name", profileItem.getLastName());
        params.put("email", profileItem.getEmail());
        params.put("mobile", profileItem.getMobile());
        params.put("birth_date", selectedBirthDate);
        if (profilePictureBitmap != null) {
            params.put("image", Utils.getStringImage(profilePictureBitmap));
        }
        if (profileItem.getIsParent() == 0) {
            params.put("first_name", firstNameEdittext.getText().toString());
            params.put("last_name", lastNameEdittext.getText().toString());
            params.put("email", emailEdittext.getText().toString());
            params.put("mobile", mobileEdittext.getText().toString());
        }
        Log.w(TAG, "getUpdatedProfileParams: " + params);
        return params;
    }

    /**
     * A fresh config is built for each launch.
     */
    private void openImagePicker() {
        galleryLauncher.launch(imagePickerConfig());
    }

    /**
     * The body's status flag decides the outcome. On true, profileItem is replaced before
     * dismiss() because onDismiss reads it to decide on verification. The listener and preferences
     * get the server's profile. On false, the server message is shown and the dialog stays open.
     */
    private void onUpdateSuccess(AddUpdateProfileResponse updateProfileResponse) {
        // Check if the update is successful
        if (updateProfileResponse.getStatus()) {
            profileItem = updateProfileResponse.getProfile();
            progressDialog.dismiss();
            onClickListener.onUpdateClickListener(updateProfileResponse.getProfile());
            Toasty.success(getActivity(), getString(R.string.profile_updated_successfully), Toast.LENGTH_SHORT).show();
            updateProfileSuccessfully(updateProfileResponse.getProfile());
            dismiss();

        } else {
            progressDialog.dismiss();
            Toasty.error(getActivity(), updateProfileResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code given as target in openChooseBirthDateDialog; cancelled results
        // keep the old date.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            onBirthDateSelected(data);
        }
    }

    /**
     * Null data is ignored; the "birthdate" extra replaces both the stored date and the label.
     */
    private void onBirthDateSelected(Intent data) {
        if (data != null) {
            selectedBirthDate = data.getStringExtra("birthdate");
            birthDateValue.setText(selectedBirthDate);
        }
    }

    /**
     * SINGLE mode with new empty image and file lists, so nothing is preselected on any launch.
     */
    private ImagePickerConfig imagePickerConfig() {
        List<Image> images = new ArrayList<>();
        List<File> imageFiles = new ArrayList<>();
        return new ImagePickerConfig(ImagePickerMode.SINGLE, getString(R.string.add_product_image), getString(R.string.add_product_image), getString(R.string.done), -1, 1, R.style.ImagePickerTheme, false, false, false, false, true,
                images, imageFiles, ImagePickerSavePath.Companion.getDEFAULT(), ReturnMode.ALL, true, true);
    }

    /**
     * Passes the current date so the child dialog can show it. The target fragment with code 1000
     * routes its result to onActivityResult, and nothing opens while detached from an activity.
     */
    private void openChooseBirthDateDialog() {
        if (getActivity() != null) {
            ChooseBirthDateDialog chooseBirthDateDialog = new ChooseBirthDateDialog();
            Bundle bundle = new Bundle();
            bundle.putString("selected_birthday", selectedBirthDate);
            chooseBirthDateDialog.setArguments(bundle);
            chooseBirthDateDialog.setTargetFragment(this, 1000);
            chooseBirthDateDialog.show(getActivity().getSupportFragmentManager(), "choose_birth_date_dialog");
        }
    }

    /**
     * Must be called before an update or delete can succeed, since both success paths call the
     * listener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Update receives the server's copy of the profile, and delete receives the removed profile's
     * id.
     */
    public interface OnClickListener {
        void onUpdateClickListener(ProfileItem profileItem);

        void onDeleteClickListener(int profileId);
    }

    public interface ImagePickerCallback {
        void onImagesPicked(List<Image> list);
    }

    /**
     * Wraps StartActivityForResult and reads the picked images from the result intent. A null list
     * becomes empty, so the callback handles cancellation through its isEmpty check.
     */
    public static ActivityResultLauncher<Intent> createLauncher(Fragment fragment,
                                                                ImagePickerCallback callback) {
        return fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    List<Image> images =
                            ImagePicker.INSTANCE.getImages(result.getData());
                    if (images == null) {
                        images = new ArrayList<>();
                    }

                    callback.onImagesPicked(images);
                }
        );
    }


    public ImagePickerLauncher registerImagePicker(Fragment fragment, ImagePickerCallback callback) {
        // The context is supplied lazily through requireContext because none exists while field
        // initializers run; the result launcher is registered on this dialog.
        return new ImagePickerLauncher(fragment::requireContext, createLauncher(this, callback));
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Runs after every dismissal, including the update and delete success paths.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // When this is the stored current profile and neither the profile nor preferences show a
        // verified mobile, the verification dialog opens and manage-profiles is skipped. For
        // example, stored id 5, profile 5, null mobileVerifiedAt and a false flag open
        // verification. The host activity must be a HomeActivity for this cast.
        if (preferencesUtils.getProfileId() != null) {
            int profileId = preferencesUtils.getProfileId();
            if (profileItem.getId() == profileId) {
                if (profileItem.getMobileVerifiedAt() == null && !preferencesUtils.getBoolean("mobile_verified_at", false)) {
                    if (getActivity() != null) {
                        ((HomeActivity) getActivity()).openVerifyUserDialog();
                    }
                    return;
                }
            }
        }
        if (comeFromManageProfile) {
            openManageProfileDialog();
        }
    }

    /**
     * Shown on the parent fragment manager with isEditMode forwarded as "is_show_edit".
     */
    private void openManageProfileDialog() {
        Log.e("xxxxxxxxxxsssss", "open manage profile");
        ManageProfilesDialog manageProfilesDialog = new ManageProfilesDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_edit", isEditMode);
        manageProfilesDialog.setArguments(bundle);
        manageProfilesDialog.show(getParentFragmentManager(), "manage_profile_dialog");
    }
}
