/*
 * Shows a receipt for the chosen service payment and lets the user pay it, reading the provider,
 * service and inquiry amounts from a GPayServiceViewModel shared with the host activity. Pressing
 * pay runs a chain of checks: the address id, then subscription expiry, then a cached wallet
 * balance, then a server balance check. Only after all of them pass does it send a PaymentRequest.
 * The payment result comes back through paidServiceResponseObserver. On success the view model
 * builds receipt items that return through receiptItemsObserve to the adapter, and a success sheet
 * opens.
 */
package hussein.apps.talabaty.gpay.ui.paymentreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.SubscriptionAlertManager
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.databinding.FragmentPaymentReceiptBinding
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.ui.paymentreceipt.adapter.ServiceReceiptAdapter
import hussein.apps.talabaty.gpay.ui.paymentsuccess.PaymentSuccessfulSheet
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel
import hussein.apps.talabaty.services.FastOrderSinglton

class PaymentReceiptFragment :
    BaseFragment<FragmentPaymentReceiptBinding, GPayServiceViewModel>() {
    /**
     * activityViewModels gives every fragment of the host activity the same instance, so the
     * selections made on earlier screens can be read here.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()
    private val serviceReceiptAdapter by lazy { ServiceReceiptAdapter() }
    override fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPaymentReceiptBinding {
        // The root is inflated unattached no matter what attachToParent says, because the fragment
        // framework attaches the returned view itself.
        return FragmentPaymentReceiptBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
        initObserver()
    }

    private fun initViews() {
        (activity as? HomeActivity)?.toolbar?.title =
            viewModel.selectedProvider.value?.name
        binding.tvServiceNameText.text =
            viewModel.selectedService.value?.name

        binding.rvOutputs.layoutManager = LinearLayoutManager(context)
        binding.rvOutputs.adapter = serviceReceiptAdapter

        // The amounts are read once from the current LiveData values rather than observed, so
        // later changes are not shown. For example, a fees value of 5 is passed as the text "5"
        // into the currency_formate resource.
        binding.tvFeesAmount.text =
            String.format(getString(R.string.currency_formate),  viewModel.inquiryOutPutsItemsObserve.value?.fees.toString())
        binding.tvServiceAmount.text =
            String.format(getString(R.string.currency_formate), viewModel.inquiryOutPutsItemsObserve.value?.amount.toString())
        binding.totalAmountValue.text =
            String.format(getString(R.string.currency_formate), viewModel.inquiryOutPutsItemsObserve.value?.totalAmount.toString())
    }

    private fun initObserver() {
        // LiveData delivers the last list again when the view is recreated, so the adapter is
        // refilled without a new request.
        viewModel.receiptItemsObserve.observe(viewLifecycleOwner) { receiptItems ->
            serviceReceiptAdapter.submitList(receiptItems)
        }

        viewModel.paidServiceResponseObserver.observe(viewLifecycleOwner) { resourceResponse ->
            when (resourceResponse.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Receipt items are built only when both the paid data and the service's
                    // paymentOutputs are non-null, but the success sheet opens in either case.
                    resourceResponse.data?.data?.let {
                        val paymentOutputs = viewModel.selectedService.value?.paymentOutputs
                        if (paymentOutputs != null) {
                            viewModel.setReceiptItems(
                                paidOutput = it,
                                servicesOutput = paymentOutputs
                            )
                        }
                    }
                    onTrxConfirmationSuccess()
                }

                Status.ERROR -> {
                    // If the error has no message, the snackbar shows empty text.
                    showSnackBar(binding.root, resourceResponse.message ?: "")
                    hideProgressDialog()
                }

                Status.NETWORK_ERROR -> {
                    showSnackBar(binding.root, R.string.error_occurred)
                    hideProgressDialog()
                }

                else -> {}
            }
        }
    }

    private fun initListeners() {
        binding.btPay.setOnClickListener {
            payButtonClicked()
        }
    }

    private fun payButtonClicked() {
        // An addressId of 0L is treated as an account that is not active, and nothing else is
        // checked.
        if (viewModel.addressId == 0L) {
            Utils.showUnActiveAccountDialog(requireContext())
        } else if (SubscriptionAlertManager.getInstance().isSubscriptionExpired) {
            SubscriptionAlertManager.getInstance()
                .showSubscriptionAlertDialog(activity)
        } else if (FastOrderSinglton.REMAINING_BALANCE < (viewModel.inquiryOutPutsItemsObserve.value?.totalAmount
                ?: 0.0)
        ) {
            chargeWalletDialog()
        } else {
            // Each click creates and observes a new LiveData from haveSufficientBalance. The
            // progress dialog stays up only while the status is LOADING.
            viewModel.haveSufficientBalance(viewModel.inquiryOutPutsItemsObserve.value?.totalAmount)
                .observe(viewLifecycleOwner) { balanceCheck ->
                    if (balanceCheck.status == Status.LOADING) showProgressDialog() else hideProgressDialog()

                    when (balanceCheck.status) {
                        Status.SUCCESS -> {
                            // A null or false result both lead to the wallet charge dialog.
                            if (balanceCheck.data == true) confirmTrx()
                            else chargeWalletDialog()
                        }

                        Status.ERROR -> showSnackBar(
                            binding.root,
                            balanceCheck.message ?: ""
                        )

                        Status.NETWORK_ERROR -> showSnackBar(
                            binding.root,
                            R.string.error_occurred
                        )

                        else -> {}
                    }
                }
        }
    }

    private fun chargeWalletDialog() {
        // The dialog is shown in the parent's fragment manager under the tag "fast_charge".
        FastChargeDialog.newInstance("payment_service")
            .show(parentFragmentManager, "fast_charge")
    }

    private fun confirmTrx() {
        viewModel.payService(
            PaymentRequest(
                serviceId = viewModel.selectedService.value?.id,
                inquiryId = viewModel.inquiryOutPutsItemsObserve.value?.inquiryId.toString(),
                amount = viewModel.inquiryOutPutsItemsObserve.value?.amount?.toDouble(),
                fees = viewModel.inquiryOutPutsItemsObserve.value?.fees?.toDouble()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume of this fragment, not only the first one.
        FastOrderSinglton.getInstance().getTomorrowOrdersConnection()
    }

    private fun onTrxConfirmationSuccess() {
        // Using childFragmentManager ties the success sheet to this fragment's lifecycle.
        PaymentSuccessfulSheet.newInstance()
            .show(childFragmentManager, PaymentSuccessfulSheet.TAG)
    }
}
