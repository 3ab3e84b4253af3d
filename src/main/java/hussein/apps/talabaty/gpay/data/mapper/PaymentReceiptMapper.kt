/*
 * Turns receipt data from the response into a PaymentReceipt, taking nothing from it.
 */
package hussein.apps.talabaty.gpay.data.mapper

import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptDataResponse

fun PaymentReceiptDataResponse.toTrxReceipt(): PaymentReceipt = PaymentReceipt()
