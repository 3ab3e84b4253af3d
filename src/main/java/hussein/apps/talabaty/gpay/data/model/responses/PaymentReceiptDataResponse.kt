package hussein.apps.talabaty.gpay.data.model.responses

/**
 * No field of the receipt data is read yet, so none is declared.
 */
class PaymentReceiptDataResponse
