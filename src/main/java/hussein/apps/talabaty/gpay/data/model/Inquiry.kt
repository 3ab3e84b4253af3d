/*
 * Holds an inquiry reply: a code, a request id and optional output data.
 */
package hussein.apps.talabaty.gpay.data.model

data class Inquiry(
    val code: String?,
    val requestId: String?,
    val data: InquiryOutput?
)
