/*
 * Gson maps the provider list reply: a nullable provider list, a Boolean status and a message.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class ServicesProviderListResponse(
    @SerializedName("data")
    val data: List<ServicesProviderResponse>?,

    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("message")
    val message: String?
)
