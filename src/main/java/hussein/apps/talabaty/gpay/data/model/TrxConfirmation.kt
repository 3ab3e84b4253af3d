/*
 * Confirmed transaction details, filled by toPaymentTrxConfirmation from the confirmation
 * response. Amounts, months and date stay as unparsed strings.
 */
package hussein.apps.talabaty.gpay.data.model

data class TrxConfirmation(
    val serviceName: String?,
    val refId: String?,
    val billAmount: String?,
    val serviceFee: String?,
    val totalAmount: String?,
    val customerName: String?,
    val serviceDescription: String?,
    val billMonths: String?,
    val mobileNumber: String?,
    val voucherCode: String?,
    val dateString: String?
)
