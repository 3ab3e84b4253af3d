/*
 * Builds the receipt dialog from a SuccessfulTransactionUi passed through newInstance as a
 * Serializable argument. onViewCreated reads it back and inflates detail rows in a fixed order.
 * The close button dismisses the dialog, and onStart widens the window to full width.
 */
package hussein.apps.talabaty.gpay.ui.paymentsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import hussein.apps.talabaty.R
import hussein.apps.talabaty.gpay.ui.paymentsuccess.model.SuccessfulTransactionUi

/**
 * Shows the receipt of one bill payment: one labelled row per field the transaction carries.
 * Fields that are null or blank get no row.
 */
class SuccessfulTransactionDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_successful_transaction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view.findViewById<LinearLayout>(R.id.ll_transaction_rows)
        // A missing or differently typed argument gives null; the dialog then shows no rows but
        // still closes normally.
        val transaction = arguments?.getSerializable(TRANSACTION) as? SuccessfulTransactionUi
        transaction?.let {
            // List order is the display order: reference, names and phone first, then months,
            // amounts, voucher code and date.
            listOf(
                R.string.trx_ref_id to it.refId,
                R.string.trx_service_name to it.serviceName,
                R.string.trx_service_description to it.serviceDescription,
                R.string.trx_customer_name to it.customerName,
                R.string.trx_mobile_number to it.mobileNumber,
                R.string.trx_bill_months to it.billMonths,
                R.string.trx_bill_amount to it.billAmount,
                R.string.trx_service_fee to it.serviceFee,
                R.string.trx_total_amount to it.totalAmount,
                R.string.trx_voucher_code to it.voucherCode,
                R.string.trx_date to it.dateString
            ).forEach { (label, value) ->
                if (!value.isNullOrBlank()) rows.addView(row(rows, label, value))
            }
        }
        view.findViewById<View>(R.id.bt_close_transaction).setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Sized once the dialog's window exists: width fills the screen, and height follows the
        // rows.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The parent supplies layout params while attachToRoot stays false, leaving the caller to add
     * the row.
     */
    private fun row(parent: ViewGroup, @StringRes label: Int, value: String): View =
        layoutInflater.inflate(R.layout.item_transaction_detail, parent, false).apply {
            findViewById<TextView>(R.id.tv_transaction_label).setText(label)
            findViewById<TextView>(R.id.tv_transaction_value).text = value
        }

    companion object {
        private const val TRANSACTION = "successful_transaction"

        /**
         * Use this rather than the constructor: the transaction is kept in arguments, which
         * survive the fragment being recreated.
         */
        fun newInstance(transaction: SuccessfulTransactionUi): SuccessfulTransactionDialog {
            return SuccessfulTransactionDialog().apply {
                arguments = Bundle().apply { putSerializable(TRANSACTION, transaction) }
            }
        }
    }
}
