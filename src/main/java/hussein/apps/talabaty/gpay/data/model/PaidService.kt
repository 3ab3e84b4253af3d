/*
 * Holds a payment reply, with its code, status, reference, commission, date and balance kept as
 * nullable strings beside optional output data; serializing it also serializes PaidOutput.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

data class PaidService(
    val code: String?,
    val requestId: String?,
    val data: PaidOutput?,
    val status: String?,
    val rrn: String?,
    val merchantCommission: String?,
    val dateCreated: String?,
    val balanceAfterTransaction: String?
) : Serializable
