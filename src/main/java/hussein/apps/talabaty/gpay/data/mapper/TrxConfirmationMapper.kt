/*
 * Copies each confirmation field of the transaction confirmation response into the TrxConfirmation
 * model one to one, null values included.
 */
package hussein.apps.talabaty.gpay.data.mapper

import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse

/**
 * The response's status and message are not carried over, so any check on them has to happen
 * before this mapping.
 */
fun PaymentTrxConfResponse.toPaymentTrxConfirmation(): TrxConfirmation {
    return TrxConfirmation(
        serviceName = serviceName,
        refId = refId,
        billAmount = billAmount,
        serviceFee = serviceFee,
        totalAmount = totalAmount,
        customerName = customerName,
        serviceDescription = serviceDescription,
        billMonths = billMonths,
        mobileNumber = mobileNumber,
        voucherCode = voucherCode,
        dateString = dateString
    )
}
