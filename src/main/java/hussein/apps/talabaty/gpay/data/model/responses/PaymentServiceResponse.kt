package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves an absent has_bill_reference or amount_choice false, despite the non-null types.
 */
data class PaymentServiceResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("provider_id")
    val providerId: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("name_ar")
    val nameAr: String?,

    @SerializedName("is_active")
    val isActive: Boolean?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("has_bill_reference")
    val hasBillReference: Boolean,

    @SerializedName("amount_choice")
    val amountChoice: Boolean,

    @SerializedName("additional_data")
    val additionalData: ServiceAdditionalDataResponse?
)
