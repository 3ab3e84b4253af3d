/*
 * Gson maps the payment services reply into a status object, optional banners and the categories.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Categories is the only field declared non-null; status and banners are nullable.
 */
data class PaymentServicesResponse(
    @SerializedName("status")
    val status: StatusResponse?,

    @SerializedName("banners")
    val banners: List<PaymentBannerResponse>?,

    @SerializedName("categories")
    val categories: List<PaymentCategoryResponse>
)
