/*
 * Inquiry result whose amounts arrive as strings and are parsed only when totalAmount is read.
 */
package hussein.apps.talabaty.gpay.data.model

data class InquiryOutput(
    val inquiryId: String?,
    val amount: String?,
    val fees: String?,
    val total: String? = "0.0",
    val dynamicFields: Map<String, Any?>?
) {
    /**
     * Null parts count as 0.0, so "10.5" plus "1.5" gives 12.0; non-numeric text throws
     * NumberFormatException, and total is never read.
     */
    val totalAmount: Double
        get() = (amount?.toDouble() ?: 0.0) + (fees?.toDouble() ?: 0.0)
}
