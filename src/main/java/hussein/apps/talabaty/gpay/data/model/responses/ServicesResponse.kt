/*
 * Describes one service node read from JSON through Gson's SerializedName keys; nodes nest through
 * the services list, so one response can hold a tree of any depth.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle absent flags, inputs or outputs and cannot
 * assume a node is a branch or a leaf.
 */
data class ServicesResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("services") val services: List<ServicesResponse>?,
    @SerializedName("fees_inquiry_only") val feesInquiryOnly: Boolean?,
    @SerializedName("can_replicate_payment") val canReplicatePayment: Boolean?,
    @SerializedName("inputs") val inputs: List<ServicesInputResponse>?,
    @SerializedName("inquiry_outputs") val inquiryOutputs: List<ServicesOutputResponse>?,
    @SerializedName("payment_outputs") val paymentOutputs: List<ServicesOutputResponse>?,
    @SerializedName("receipt_footer") val receiptFooter: String?,
)
