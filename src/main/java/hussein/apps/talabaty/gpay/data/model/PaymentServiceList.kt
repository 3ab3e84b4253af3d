/*
 * Result of getServicesList: a status, banners and categories, each of which may be null.
 */
package hussein.apps.talabaty.gpay.data.model

data class PaymentServiceList(
    val status: ServicesStatus?,
    val banners: List<PaymentBanner>?,
    val categories: List<PaymentCategory>?
)
