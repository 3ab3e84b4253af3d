/*
 * Kind of a PaymentService; serviceType is non-null, so every service carries one of these five
 * values.
 */
package hussein.apps.talabaty.gpay.data.model

enum class PaymentServiceType {
    BillPayment,
    ChoiceWithRefPayment,
    TopUpPayment,
    ChoicePayment,
    Undefined
}
