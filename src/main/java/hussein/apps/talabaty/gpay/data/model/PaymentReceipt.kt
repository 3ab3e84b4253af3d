package hussein.apps.talabaty.gpay.data.model

/**
 * No caller reads a field yet, so a receipt only marks that the bill inquiry succeeded.
 */
class PaymentReceipt
