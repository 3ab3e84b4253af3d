/*
 * One banner of a PaymentServiceList; each of its fields may be null.
 */
package hussein.apps.talabaty.gpay.data.model

data class PaymentBanner(
    val image: String?,
    val categoryId: String?,
    val typeItem: String?
)
