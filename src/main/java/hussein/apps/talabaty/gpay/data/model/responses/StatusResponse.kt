/*
 * Wire form of the services status, with the same three fields as ServicesStatus.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("type")
    val type: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("description")
    val description: String?
)
