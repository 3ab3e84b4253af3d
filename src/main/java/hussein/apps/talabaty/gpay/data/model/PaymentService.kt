package hussein.apps.talabaty.gpay.data.model

/**
 * The hints are the localized texts under the names the input screen reads them by.
 */
data class PaymentService(
    val id: String?,
    val providerId: String?,
    val name: String?,
    val localizedName: String?,
    val isActive: Boolean,
    val serviceType: PaymentServiceType,
    val billReference: String?,
    val localizedAmount: String?,
    val localizedRefBillNumber: String?,
    val localizedInquiryButton: String?,
    val localizedPayButton: String?,
    val amountOptions: List<AmountOption>?
) {
    val billReferenceHint: String?
        get() = localizedRefBillNumber

    val amountHint: String?
        get() = localizedAmount

    val inquireButtonText: String?
        get() = localizedInquiryButton
}
