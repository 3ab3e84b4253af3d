package hussein.apps.talabaty.gpay.ui.paymentsuccess.model

import java.io.Serializable

/**
 * What the successful-transaction dialog shows of one bill payment. Serializable so it can travel
 * in the dialog's arguments.
 */
data class SuccessfulTransactionUi(
    val refId: String?,
    val serviceName: String?,
    val billAmount: String?,
    val serviceFee: String?,
    val totalAmount: String?,
    val customerName: String?,
    val serviceDescription: String?,
    val billMonths: String?,
    val mobileNumber: String?,
    val voucherCode: String?,
    val dateString: String?
) : Serializable
