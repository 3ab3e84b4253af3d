/*
 * Gson maps one output field of a service: its name, description, data type and hidden flag.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class ServicesOutputResponse(
    @SerializedName("description")
    val description: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("data_type")
    val dataType: String?,

    @SerializedName("is_hidden")
    val isHidden: Boolean?

)
