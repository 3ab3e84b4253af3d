/*
 * One receipt row pairing a label with its value.
 */
package hussein.apps.talabaty.gpay.ui.paymentreceipt.models

data class ReceiptItems(
    val title: String,
    val value: String
)
