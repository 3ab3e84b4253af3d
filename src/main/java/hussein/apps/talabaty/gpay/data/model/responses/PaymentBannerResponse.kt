/*
 * Wire form of a banner, with the same three fields as PaymentBanner under snake_case JSON keys.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class PaymentBannerResponse(
    @SerializedName("image")
    val image: String?,

    @SerializedName("category_id")
    val categoryId: String?,

    @SerializedName("type_item")
    val typeItem: String?
)
