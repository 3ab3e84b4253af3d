/*
 * Records one transaction's status, rrn, amount and fees as nullable strings, together with its
 * service, provider, category and receipt data.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

data class TransactionHistory(
        val status: String?,
        val rrn: String?,
        val amount: String?,
        val fees: String?,
        val service: Services?,
        val provider: ServicesProvider?,
        val category: PaymentCategory?,
        val receiptData: PaidOutput?
): Serializable
