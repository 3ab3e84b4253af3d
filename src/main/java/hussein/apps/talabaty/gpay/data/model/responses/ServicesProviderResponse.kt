/*
 * Gson maps one provider with its id, name and nested list of ServicesResponse entries, all
 * nullable.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class ServicesProviderResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("services")
    val services: List<ServicesResponse>?


)
