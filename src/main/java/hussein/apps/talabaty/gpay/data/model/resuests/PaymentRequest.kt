/*
 * Holds the JSON body for a payment, which names an inquiry by its inquiry_id and sends amount and
 * fees as separate Double values.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("service_id")
    val serviceId: String?,
    @SerializedName("inquiry_id")
    val inquiryId: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("fees")
    val fees: Double?
)
