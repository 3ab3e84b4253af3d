/*
 * Pairs a service's hint texts in Arabic and English, keyed ar and en.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class ServiceHintResponse(
    @SerializedName("ar")
    val ar: HintTextResponse?,

    @SerializedName("en")
    val en: HintTextResponse?
)
