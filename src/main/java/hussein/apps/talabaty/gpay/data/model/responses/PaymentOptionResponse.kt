/*
 * One amount choice as sent in amount_choice_en or amount_choice_ar. Any key that is absent is
 * left null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class PaymentOptionResponse(
    @SerializedName("key")
    val key: String?,

    @SerializedName("use_amount")
    val useAmount: String?,

    @SerializedName("value")
    val value: String?
)
