/*
 * Holds a payment's reference number, amount id and key, and donation amount.
 */
package hussein.apps.talabaty.gpay.data.model

data class PaymentDetails(
    val refNumber: String?,
    val amountId: String?,
    val amountKey: String?,
    val donationAmount: String?
)
