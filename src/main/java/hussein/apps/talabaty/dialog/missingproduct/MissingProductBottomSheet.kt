/*
 * The sheet inflates its layout, and onViewCreated wires the image tap, the send button and an
 * observer on the view model's suggestionResponse. Tapping the image opens the image picker when
 * the camera permission is held; otherwise it asks for the permission, and
 * onRequestPermissionsResult opens the picker once it is granted. The picker callback keeps a
 * scaled bitmap in photo, previews the image and enables send. Send hands the typed name and that
 * bitmap to MissingProductViewModel. LOADING shows a progress dialog, SUCCESS toasts and closes
 * the sheet, and any other status toasts the error and leaves the sheet open.
 */
package hussein.apps.talabaty.dialog.missingproduct

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog

/**
 * A bottom sheet where the user names a product the search did not find and adds its photo, picked
 * as the profile editor picks one. Send stays disabled until a photo is picked.
 */
@AndroidEntryPoint
class MissingProductBottomSheet : Hilt_MissingProductBottomSheet() {

    /**
     * viewModels() goes through the default factory that the Hilt base class supplies.
     */
    private val viewModel: MissingProductViewModel by viewModels()
    /**
     * Only the picker callback sets it, and whether it is non-null decides whether send is
     * enabled.
     */
    private var photo: Bitmap? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * ::requireContext passes a function, so the context is read when the picker launches rather
     * than when this property is created, before the sheet is attached.
     */
    private val galleryLauncher = ImagePickerLauncher(::requireContext, UpdateProfileDetailsDialog.createLauncher(this) { images ->
        if (images.isEmpty()) return@createLauncher
        // The bitmap to upload comes from the Utils scaling of the picked uri, while Glide
        // previews the original uri with a circular crop.
        photo = Utils.createScaledBitmapAfterAndroidQ(requireActivity(), images[0].uri)
        Glide.with(this).load(images[0].uri).apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById<ImageView>(R.id.iv_missing_product_image))
        // If scaling yields null, send is disabled again.
        requireView().findViewById<View>(R.id.btn_send_missing_product).isEnabled = photo != null
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sheet_missing_product, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.iv_missing_product_image).setOnClickListener {
            // As in the profile editor, the picker opens once the camera is granted.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                // The result comes back to onRequestPermissionsResult under this request code.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
            }
        }
        view.findViewById<View>(R.id.btn_send_missing_product).setOnClickListener {
            // The name is read at click time and sent unchecked, so an empty field sends an empty
            // string.
            viewModel.sendProductSuggestion(view.findViewById<EditText>(R.id.et_missing_product_name).text.toString(), photo!!)
        }
        viewModel.suggestionResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                // Each LOADING keeps the returned progress dialog so that the later status can
                // dismiss it.
                Status.LOADING -> progressDialog = Utils.getProgressDialog(activity)
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    Toasty.success(requireContext(), it.message.toString(), Toasty.LENGTH_LONG).show()
                    // Only success closes the sheet; on an error the picked photo and the typed
                    // name stay for another try.
                    dismiss()
                }
                else -> {
                    progressDialog?.dismiss()
                    Toasty.error(requireContext(), it.message.toString(), Toasty.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grant array counts as not granted, so the picker does not open.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            openImagePicker()
        }
    }

    private fun openImagePicker() {
        // SINGLE mode matches the callback, which reads only the first returned image.
        galleryLauncher.launch(
            ImagePickerConfig(ImagePickerMode.SINGLE, getString(R.string.add_product_image), getString(R.string.add_product_image), getString(R.string.done), -1, 1, R.style.ImagePickerTheme, false, false, false, false, true,
                ArrayList(), ArrayList(), ImagePickerSavePath.DEFAULT, ReturnMode.ALL, true, true)
        )
    }

    companion object {
        /**
         * Compared with requestCode in onRequestPermissionsResult to recognize this sheet's camera
         * request.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 100

        fun newInstance(): MissingProductBottomSheet = MissingProductBottomSheet()
    }
}
