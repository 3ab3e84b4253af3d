/*
 * Request body with the two values that confirmPaymentTrx takes, both non-null strings.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentTrxConfBody(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("merchant_id")
    val merchantId: String
)
