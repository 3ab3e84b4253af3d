/*
 * Builds an input form for the service chosen in a view model shared with the activity, sends the
 * entered values as an inquiry, and opens the receipt screen when the inquiry succeeds. Each time
 * selectedService changes, the container is cleared and one view per service input is added. Each
 * view's callback stores its value and validity on its input and reruns validateOptions, which
 * decides whether the pay button shows. Pay collects the values by input name and calls
 * feesInquiry or inquiry. The inquiry observer drives the progress dialog, snack bars, receipt
 * items and navigation.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.toEnglishNumbers
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentServiceInputBinding
import hussein.apps.talabaty.gpay.data.model.PaymentDetails
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesInput
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.ui.customviews.ChoicePaymentLayout
import hussein.apps.talabaty.gpay.ui.customviews.PaymentLayout
import hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs.ServicesInputType
import hussein.apps.talabaty.gpay.ui.serviceinput.insertinputs.ServicesInputsViewFactory
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class ServiceInputFragment : BaseFragment<FragmentServiceInputBinding, GPayServiceViewModel>() {
    /**
     * activityViewModels shares one instance with the activity, so a selectedService set on
     * another screen reaches this one, and receipt items set here are still there on the receipt
     * screen.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentServiceInputBinding {
        // attachToParent is ignored and the binding is always inflated unattached, so the fragment
        // machinery adds the root view itself.
        return FragmentServiceInputBinding.inflate(inflater, container, false)
    }

    /**
     * Target of hint calls and of the picked phone number; the as? casts in bindViewsHints turn
     * each hint into a no-op while it is null or not a PaymentLayout.
     */
    private var serviceLayout: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first stops the views of an earlier service from piling up. Details and pay are
        // hidden until inflateServiceLayout decides again, and a null selection leaves an empty
        // form.
        viewModel.selectedService.observe(viewLifecycleOwner) { paymentService ->
            binding.views.removeAllViews()
            binding.tvServicesDetails.visibility = View.GONE
            binding.btPay.visibility = View.GONE
            paymentService?.let(::inflateServiceLayout)
        }
        observerListener()
    }

    private fun observerListener() {
        viewModel.inquiryResponseObserver.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Receipt items are set only when both the response payload and the service's
                    // inquiryOutputs exist, yet navigation below runs on every SUCCESS.
                    it.data?.data?.let {
                        viewModel.selectedService.value?.inquiryOutputs?.let { inquiryOutputs ->
                            viewModel.setReceiptItems(
                                it,
                                inquiryOutputs
                            )
                        }
                    }
                    findNavController().navigate(R.id.paymentReceiptFragment)
                }

                Status.ERROR -> {
                    // A null error message shows an empty snack bar text.
                    showSnackBar(binding.root, it.message ?: "")
                    hideProgressDialog()
                }

                Status.NETWORK_ERROR -> {
                    showSnackBar(binding.root, R.string.error_occurred)
                    hideProgressDialog()
                }

                else -> {
                }
            }
        }
    }


    private fun inflateServiceLayout(
        paymentService: Services
    ) {
        with(binding) {
            // With no inputs there is nothing to validate, so pay shows at once; with inputs it
            // stays hidden until validateOptions passes.
            binding.tvServicesDetails.isVisible = !paymentService.inputs.isNullOrEmpty()
            binding.btPay.isVisible = paymentService.inputs.isNullOrEmpty()
            paymentService.inputs?.forEach {
                // hasChoices compared to false, so only an explicit false gives a free-text field;
                // true or null gives an auto-complete field.
                if (it.hasChoices == false) {
                    views.addView(
                        ServicesInputsViewFactory().getView(
                            ServicesInputType.EditTextView(
                                it,
                                requireContext()
                            ) { value, valid ->
                                it.output = value as Pair<String, Any>
                                it.valid = valid
                                // Every input of the service is rechecked, not only the edited
                                // one, because pay visibility depends on all of them together.
                                validateOptions(paymentService.inputs!!)
                            })
                    )
                } else {
                    views.addView(
                        ServicesInputsViewFactory().getView(
                            ServicesInputType.AutoCompleteTextView(
                                it,
                                requireContext(),
                                listenerView = { value, valid ->
                                    it.output = value as Pair<String, Any>
                                    it.valid = valid
                                    validateOptions(paymentService.inputs!!)
                                }
                            )
                        )
                    )
                }
            }
            // Set again on each inflation, replacing the listener bound to the previous service.
            binding.btPay.setOnClickListener {
                val serviceParams = mutableMapOf<String, Any>()
                paymentService.inputs?.forEach {
                    // Inputs without a value are left out. For example, name "phone" with output
                    // ("Phone", "0123") adds "phone" to "0123". A null name becomes the key "null"
                    // through toString.
                    if (it.output?.second != null) {
                        serviceParams[it.name.toString()] = it.output?.second ?: " "
                    }
                }
                // true calls feesInquiry; false or null calls inquiry, with the same request.
                if (paymentService.feesInquiryOnly==true){
                    viewModel.feesInquiry(
                        InquiryRequest(
                            serviceId = paymentService.id.toString(),
                            serviceParams = serviceParams
                        )
                    )
                }else{
                    viewModel.inquiry(
                        InquiryRequest(
                            serviceId = paymentService.id.toString(),
                            serviceParams = serviceParams
                        )
                    )
                }
            }
        }
    }

    // The pay button is shown only when no input fails validation
    fun validateOptions( inputs: List<ServicesInput>) {
        // Mandatory inputs must be non-empty and not marked invalid; optional ones fail only when
        // filled and invalid, and valid == null counts as passing. For example, an empty optional
        // input with valid false passes, while a mandatory one with value "5" and valid false
        // hides pay.
        for (input in inputs) {
            if (input.mandatory ==true){
                if ((input.output?.second ?: "").toString().isEmpty() || input.valid == false){
                    binding.btPay.visibility = View.GONE
                    return
                }
            }else{
                if ((input.output?.second ?: "").toString().isNotEmpty() && input.valid == false){
                    binding.btPay.visibility = View.GONE
                    return
                }
            }
        }
        binding.btPay.visibility = View.VISIBLE
    }

    /**
     * Each hint is applied only when the service supplies it, so missing hints keep the layout's
     * defaults.
     */
    private fun bindViewsHints(paymentService: PaymentService) {
        paymentService.billReferenceHint?.let {
            (serviceLayout as? PaymentLayout)?.setReferenceNumberHint(it)
        }

        paymentService.amountHint?.let {
            (serviceLayout as? PaymentLayout)?.setAmountHint(it)
        }

        paymentService.inquireButtonText?.let {
            (serviceLayout as? PaymentLayout)?.setInquireButtonText(it)
        }
    }

    /**
     * enableRefNum defaults to false; the layout's contact button routes to selectContact.
     */
    private fun getChoicePaymentLayout(enableRefNum: Boolean = false): View = ChoicePaymentLayout(
        context = requireContext(),
        fragmentManager = childFragmentManager,
        onPickContactClicked = ::selectContact
    ).also {
        if (enableRefNum) it.enableReferenceNum()
    }

    private fun selectContact() {
        val pickContactIntent =
            Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
        // setType clears the data URI set above, so the picker is chosen by the phone-row MIME
        // type and returns a phone URI, which makes the NUMBER projection below valid.
        pickContactIntent.type = "vnd.android.cursor.dir/phone_v2"
        startForResult.launch(pickContactIntent)
    }

    private fun loadPaymentReceipt(paymentDetails: PaymentDetails, paymentType: PaymentLayout.PaymentType) {
        // CHOICE keeps refNumber as entered; other types drop spaces and convert digits with
        // toEnglishNumbers.
        val mobileNumber = when (paymentType) {
            PaymentLayout.PaymentType.CHOICE -> paymentDetails.refNumber
            else -> paymentDetails.refNumber?.replace(" ", "")?.toEnglishNumbers()
        }
        when (paymentType) {
            PaymentLayout.PaymentType.BALANCE_RECHARGE -> paymentDetails.amountId?.toEnglishNumbers()
            else -> paymentDetails.amountId
        }
        paymentDetails.amountKey
        paymentDetails.donationAmount
        // The literal "topup" marks no phone number, so mobileNumber is stored as null.
        viewModel.mobileNumber = if (mobileNumber != "topup") mobileNumber else null
    }

    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                result.data?.let { data ->
                    val contactUri: Uri? = data.data
                    val projection: Array<String> = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    )

                    if (contactUri != null) {
                        val cursor = requireActivity().contentResolver.query(
                            contactUri,
                            projection,
                            null,
                            null,
                            null
                        )
                        // Only the first row is read; moveToFirst false means the pick returned no
                        // row.
                        if (cursor != null && cursor.moveToFirst()) {
                            val selectedNum =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    .filterNot { it.isWhitespace() }
                            // "+20 100-123-4567" becomes "+20100-123-4567" without whitespace,
                            // then "+201001234567" without dashes, and takeLast(11) gives
                            // "01001234567".
                            val phone = selectedNum.replace("-", "").takeLast(11)
                            (serviceLayout as PaymentLayout).setSelectedPhoneNumber(phone)

                            cursor.close()
                        }
                    }
                }
            }
        }

    /**
     * Lambda form of loadPaymentReceipt with the (details, type) shape a payment-layout callback
     * takes.
     */
    private val requestBillListener = { paymentDetails: PaymentDetails, paymentType: PaymentLayout.PaymentType ->
        loadPaymentReceipt(paymentDetails, paymentType)
    }

    /**
     * The receipt data is not read; success only navigates to the receipt screen.
     */
    private fun onLoadReceiptSuccess(data: PaymentReceipt) {
        onBillAvailable()
    }

    private fun onBillAvailable() {
        findNavController().navigate(R.id.paymentReceiptFragment)
    }
}
