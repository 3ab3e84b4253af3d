/*
 * Non-cancelable bottom sheet that shows a payment receipt. It takes an optional
 * TransactionHistory from its arguments and passes it to the activity-scoped GPayServiceViewModel,
 * which builds the receipt rows. The observer fills the list and the provider, service and footer
 * labels from that same view model. Closing returns to the categories screen and dismisses the
 * sheet.
 */
package hussein.apps.talabaty.gpay.ui.paymentsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.core.base.BaseBottomSheetFragment
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.SheetPaymentSuccessfulBinding
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.ui.paymentreceipt.adapter.ServiceReceiptAdapter
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class PaymentSuccessfulSheet
    : BaseBottomSheetFragment<SheetPaymentSuccessfulBinding, GPayServiceViewModel>() {
    // Scoped to the host activity, so the provider and service selected on earlier screens can be
    // read here.
    override val viewModel: GPayServiceViewModel by activityViewModels()

    private val serviceReceiptAdapter by lazy { ServiceReceiptAdapter() }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): SheetPaymentSuccessfulBinding {
        return SheetPaymentSuccessfulBinding.inflate(
            inflater, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogHeight()
        initViews()
        initObserver()
    }

    private fun initViews() {
        // With no arguments or no key, as after newInstance(), the view model's current receipt
        // items stay as they are.
        arguments?.let {bundle ->
            if (bundle.containsKey(PAYMENT_SERVICE)) {
                // Only newInstance(transactionHistory) stores this key, so the cast matches that
                // type.
                val transactionHistory = bundle.getSerializable(PAYMENT_SERVICE) as TransactionHistory
                viewModel.setReceiptItems(transactionHistory)
            }
        }

        binding.closeBtn.setOnClickListener {
            // With inclusive set to false, categoriesFragment stays on the stack and becomes the
            // top destination.
            findNavController().popBackStack(R.id.categoriesFragment,false)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing, so the close button is the way out.
        isCancelable = false
    }

    private fun initObserver() {
        // Each emission resets the list and labels. A null provider or service leaves the matching
        // label empty.
        viewModel.successReceiptItemsObserve.observe(viewLifecycleOwner) {
            serviceReceiptAdapter.submitList(it)
            binding.tvProviderName.text = viewModel.selectedProvider.value?.name
            binding.tvServiceNameText.text = viewModel.selectedService.value?.name
            binding.tvPoweredByText.text = viewModel.selectedService.value?.receiptFooter
            binding.rvOutputs.layoutManager = LinearLayoutManager(context)
            binding.rvOutputs.adapter = serviceReceiptAdapter
        }
    }

    companion object {
        const val TAG = "SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG"
        private const val PAYMENT_SERVICE = "payment_service"

        fun newInstance(): PaymentSuccessfulSheet {
            return PaymentSuccessfulSheet()
        }

        /**
         * Putting the transaction in the arguments Bundle lets it survive fragment recreation.
         */
        fun newInstance(transactionHistory: TransactionHistory): PaymentSuccessfulSheet {
            return PaymentSuccessfulSheet().also { frag ->
                Bundle().also { bundle ->
                    bundle.putSerializable(PAYMENT_SERVICE, transactionHistory)
                    frag.arguments = bundle
                }
            }
        }
    }
}
