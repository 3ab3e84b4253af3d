/*
 * Request body carrying the same four values that getPaymentReceipt takes. All four are non-null
 * strings, amounts included.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentDetailsBody(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("bill_reference")
    val billReference: String,
    @SerializedName("donation_amount")
    val donationAmount: String,
    @SerializedName("amount_cents")
    val amountCents: String
)
