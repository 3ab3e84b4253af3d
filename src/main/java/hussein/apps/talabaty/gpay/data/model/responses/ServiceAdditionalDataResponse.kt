/*
 * Extra data of a service: hint texts by language, and the amount choices as two lists, one per
 * language, under separate keys.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class ServiceAdditionalDataResponse(
    @SerializedName("hint")
    val hint: ServiceHintResponse?,

    @SerializedName("amount_choice_en")
    val amountChoiceEn: List<PaymentOptionResponse>?,

    @SerializedName("amount_choice_ar")
    val amountChoiceAr: List<PaymentOptionResponse>?
)
