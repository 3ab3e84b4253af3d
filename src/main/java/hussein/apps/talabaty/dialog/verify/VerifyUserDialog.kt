/*
 * Runs a non-cancelable mobile verification dialog. A one-time code is sent as soon as the view
 * exists, and the user types it into a code field that submits itself at six characters. The user
 * can also switch profile, enter a new number, or ask for the code again after a one-minute
 * countdown. Every network step goes through the fragment-scoped view model, and three observed
 * streams drive the progress dialog, the error toasts and the UI changes. The view model's
 * updatedMobileNumber is shared state: the apply button sets it, send and resend read it, and
 * every exit path clears it.
 */
package hussein.apps.talabaty.dialog.verify

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.galdalor.core.common.showKeyboard
import com.galdalor.core.common.view.Status
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Viewmodels.SharedViewModel
import hussein.apps.talabaty.databinding.DialogVerifyUserBinding
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog
import java.util.Calendar
import dagger.hilt.android.AndroidEntryPoint

/**
 * A simple [Fragment] subclass.
 * Use the [VerifyUserDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class VerifyUserDialog :
    Hilt_VerifyUserDialog() {

    /**
     * Fragment-scoped view model returned by getViewModel; it owns the send, resend and verify
     * calls and the updatedMobileNumber field.
     */
    private val viewModelInstance: VerifyUserDialogViewModel by viewModels()

    /**
     * Holds the running countdown so onDestroyView can cancel it; each startCountdown call
     * replaces it with the new timer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Activity-scoped, so the setHeader call after a successful verification reaches state shared
     * beyond this dialog.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun getViewModel() = viewModelInstance

    /**
     * Makes the window full width, sized to its content, centered and dimmed behind, with no title
     * and a transparent background so the layout's own background shows. The title feature is
     * requested here, before any content is set, which the Window API requires.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    /**
     * Applies the width and height again while the dialog is showing, and sets the soft input mode
     * so the keyboard opens and the window resizes rather than being covered.
     */
    override fun onResume() {
        super.onResume()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = params
        dialog?.window?.setAttributes(params)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = DialogVerifyUserBinding.inflate(inflater, container, attachToParent)

    /**
     * Sends the first code before wiring the UI, so the request starts as soon as the dialog's
     * view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().sendOtp()

        setupView()
        addListenerToView()
        initObservers()
    }

    private fun setupView() {
        startCountdown()

        // The view model decides visibility: dismiss only when skipping is allowed, profile
        // switching only for active users, number editing only for users who are neither active
        // nor old.
        binding.btDismiss.isVisible = getViewModel().canSkipOtp()
        binding.tvPhoneNum.text = getViewModel().getMobileNumber()
        binding.lvChangeProfile.isVisible = getViewModel().isActiveUser()
        binding.ivPhoneNumEdit.isVisible = !getViewModel().isActiveUser() && !getViewModel().isOldUser()


        // Back presses and outside touches cannot close the dialog, so only dismiss, profile
        // switching or a successful verification end it.
        dialog?.setCancelable(false)


        dialog?.setOnShowListener {


            // Waits two seconds after the dialog shows before focusing the code field and raising
            // the keyboard.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    showKeyboard(binding.pvOtpCode)
                }, 2000
            )

        }
    }

    private fun addListenerToView() {
        binding.pvOtpCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Auto-submits at exactly six characters by clicking the send button, which reuses its
            // empty check and verify call. Five characters does nothing, and the sixth triggers
            // verification.
            override fun afterTextChanged(code: Editable?) {
                if (code != null) {
                    if (code.length == 6) {
                        binding.btSendCode.performClick()
                    }
                }
            }

        })

        binding.btDismiss.setOnClickListener {
            // Clears any pending new number so it does not carry over to the next dialog.
            getViewModel().updatedMobileNumber = ""
            dismiss()

        }

        binding.tvChangeProfile.setOnClickListener {
            showManageProfileDialog()
        }

        binding.ivPhoneNumEdit.setOnClickListener {
            binding.btApplyUpdatePhone.isVisible = true
            binding.etPhoneNum.isVisible = true

            showKeyboard(binding.etPhoneNum)
        }

        // Sends a code to the typed number and records it. The send observer's SUCCESS branch
        // reads the non-empty value to swap the shown number.
        binding.btApplyUpdatePhone.setOnClickListener {
            getViewModel().sendOtp(binding.etPhoneNum.text.toString())
            getViewModel().updatedMobileNumber = binding.etPhoneNum.text.toString()
        }

        binding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(number: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables apply only at exactly eleven characters, so 10 or 12 leaves it disabled.
                binding.btApplyUpdatePhone.isEnabled = number != null && number.length == 11
            }

            override fun afterTextChanged(s: Editable?) {


            }

        })

        binding.btSendCode.setOnClickListener {
            if (binding.pvOtpCode.text.isNullOrEmpty()) {
                Toasty.error(
                    requireContext(), getString(R.string.please_enter_code),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Verifies against the number currently displayed, which is the original number or
                // the updated one after a successful send.
                getViewModel().verifyOtp(
                    binding.pvOtpCode.text.toString(),
                    binding.tvPhoneNum.text.toString()
                )

            }
        }

        binding.tvSendAgain.setOnClickListener {
            binding.pvOtpCode.text?.clear()
            showKeyboard(binding.pvOtpCode)

            // Resends to updatedMobileNumber, which stays empty unless a new number was applied.
            getViewModel().resendOtp(getViewModel().updatedMobileNumber)

            // Locks and grays the link until the restarted countdown's onFinish turns it orange
            // and clickable again.
            it.isClickable = false
            it.isEnabled = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.tvSendAgain.setTextColor(resources.getColor(R.color.gray, null))
            } else {
                binding.tvSendAgain.setTextColor(resources.getColor(R.color.gray))
            }
            startCountdown()
        }
    }


    /**
     * Each of the three streams follows one pattern: LOADING shows the progress dialog, SUCCESS
     * hides it, and ERROR or any other status hides it and toasts the message. The observers are
     * bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initObservers() {
        getViewModel().verifyOtpObserver.observe(viewLifecycleOwner,
            Observer {

                when (it.status) {
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                    Status.SUCCESS -> {
                        hideProgressDialog()

                        // Stores the verified flag and the number that was actually verified,
                        // taken from the displayed text.
                        getViewModel().setIsMobileVerified(true)
                        getViewModel().setMobileNumber(binding.tvPhoneNum.text.toString())

                        Toasty.success(
                            requireContext(),
                            getString(R.string.mobile_number_verified_successfully),
                            Toast.LENGTH_LONG
                        ).show()

                        // Dismisses before updating the profile and header. Those two calls touch
                        // only view models, not this dialog's views.
                        dismiss()

                        // Mutates the profile in place when it exists and leaves null as null. The
                        // timestamp is the current Date's toString text.
                        getViewModel().profileItem = getViewModel().profileItem?.apply {
                            this.mobileVerifiedAt =
                                Calendar.getInstance().time.toString()
                        }
                        // Tells the activity-scoped model to refresh its header state now that the
                        // number is verified.
                        sharedViewModel.setHeader(true)
                    }
                    Status.ERROR -> {
                        hideProgressDialog()
                        Toasty.error(
                            requireContext(), it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        hideProgressDialog()
                        Toasty.error(
                            requireContext(), it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )
        getViewModel().sendOtpObserver.observe(viewLifecycleOwner,
            Observer {

                when (it.status) {
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                    Status.SUCCESS -> {
                        // A non-empty updatedMobileNumber means this send came from the apply
                        // button, so the edit field is hidden and cleared and the new number is
                        // shown. The initial send leaves the display as it is.
                        if (getViewModel().updatedMobileNumber.isNotEmpty()) {
                            binding.etPhoneNum.isVisible = false
                            binding.etPhoneNum.text?.clear()
                            binding.btApplyUpdatePhone.isVisible = false
                            binding.tvPhoneNum.text = getViewModel().updatedMobileNumber
                        }
                        hideProgressDialog()
                    }
                    Status.ERROR -> {
                        hideProgressDialog()
                        Toasty.error(
                            requireContext(), it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        hideProgressDialog()
                        Toasty.error(
                            requireContext(), it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )
        getViewModel().resendOtpObserver.observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgressDialog()
                    }
                    Status.SUCCESS -> {
                        hideProgressDialog()
                    }
                    Status.ERROR -> {
                        hideProgressDialog()
                        Toasty.error(
                            requireContext(), it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        hideProgressDialog()
                        Toasty.error(
                            requireContext(), it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        )
    }


    /**
     * Opens the profiles dialog in view-only mode, with a flag saying it came from verification.
     * It is shown on the parent manager so that it outlives this dialog, which is dismissed right
     * after.
     */
    private fun showManageProfileDialog() {
        val dialog = ManageProfilesDialog().apply {
            arguments = Bundle().apply {
                putBoolean("is_show_edit", false)
                putBoolean("openFromVerification", true)
            }
        }

        dialog.show(parentFragmentManager, "manage_profile_dialog")
        dismiss()
    }

    /**
     * Counts down sixty seconds in one-second ticks and writes minutes and seconds into the resend
     * link.
     */
    private fun startCountdown() {

        countDownTimer = object : CountDownTimer(
            60000,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, for example 45500 ms gives 45. The format receives sec / 60
                // and sec % 60, so that gives 0 and 45.
                val sec = (millisUntilFinished / 1000).toInt()
                binding.tvSendAgain.text = String.format(
                    getString(R.string.count_down_timer_format),
                    sec / 60,
                    sec % 60
                )

            }

            // Re-enables the resend link with orange text and the resend label once the minute has
            // passed.
            override fun onFinish() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvSendAgain.setTextColor(resources.getColor(R.color.orange, null))
                } else {
                    binding.tvSendAgain.setTextColor(resources.getColor(R.color.orange))
                }
                binding.tvSendAgain.isClickable = true
                binding.tvSendAgain.isEnabled = true
                binding.tvSendAgain.text = getString(R.string.resend)
            }
        }.apply { start() }
    }

    /**
     * Clears the pending number if the fragment is destroyed without its view callbacks running
     * first.
     */
    override fun onDestroy() {
        super.onDestroy()
        getViewModel().updatedMobileNumber = ""
    }

    /**
     * Cancels the timer so no tick or finish writes to the binding after the view is gone, and
     * clears the pending number.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        getViewModel().updatedMobileNumber = ""
    }

    /**
     * Clears the pending number on cancel as well, so every way out leaves it empty.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getViewModel().updatedMobileNumber = ""
    }

    /**
     * Takes no arguments, so the dialog reads all its state from the view models.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            VerifyUserDialog()
    }


}
