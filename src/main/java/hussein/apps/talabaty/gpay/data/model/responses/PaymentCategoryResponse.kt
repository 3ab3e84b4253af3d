/*
 * Gson maps a payment category's id, name and image here; each may be null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class PaymentCategoryResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("image")
    val image: String?
)
