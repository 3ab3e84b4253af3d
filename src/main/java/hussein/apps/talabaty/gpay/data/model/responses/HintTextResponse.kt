/*
 * One language's hint texts for a service, held by ServiceHintResponse under ar and en. Keys
 * absent from the JSON are left null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class HintTextResponse(
    @SerializedName("amount")
    val amount: String?,

    @SerializedName("bill_reference")
    val billReference: String?,

    @SerializedName("inquire_button")
    val inquireButton: String?,

    @SerializedName("pay_button")
    val payButton: String?
)
