/*
 * Envelope of the receipt reply: a success flag, a message and the receipt data, each nullable.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class PaymentReceiptResponse(
    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: PaymentReceiptDataResponse?
)
