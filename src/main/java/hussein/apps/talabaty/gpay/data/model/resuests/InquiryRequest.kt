/*
 * Holds the JSON body for an inquiry: a service id plus free-form parameters keyed by name.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class InquiryRequest(
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("service_params") val serviceParams: Map<String, Any?>?,
)
