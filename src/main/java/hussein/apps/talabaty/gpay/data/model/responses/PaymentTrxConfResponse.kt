package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * The confirmation fields sit beside status and message, not inside a data block.
 */
data class PaymentTrxConfResponse(
    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("service_name")
    val serviceName: String?,

    @SerializedName("ref_id")
    val refId: String?,

    @SerializedName("bill_amount")
    val billAmount: String?,

    @SerializedName("service_fee")
    val serviceFee: String?,

    @SerializedName("total_amount")
    val totalAmount: String?,

    @SerializedName("customer_name")
    val customerName: String?,

    @SerializedName("service_description")
    val serviceDescription: String?,

    @SerializedName("bill_months")
    val billMonths: String?,

    @SerializedName("mobile_number")
    val mobileNumber: String?,

    @SerializedName("voucher_code")
    val voucherCode: String?,

    @SerializedName("date_string")
    val dateString: String?
)
