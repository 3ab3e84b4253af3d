/*
 * A payable service with its input list, separate inquiry and payment output lists, two flags and
 * a receipt footer, all nullable.
 */
package hussein.apps.talabaty.gpay.data.model

import java.io.Serializable

data class Services(
    val id: String?,
    val name: String?,
    val feesInquiryOnly: Boolean?,
    val canReplicatePayment: Boolean?,
    val inputs: List<ServicesInput>?,
    val paymentOutputs: List<ServicesOutput>?,
    val inquiryOutputs: List<ServicesOutput>?,
    val receiptFooter: String?
) : Serializable
