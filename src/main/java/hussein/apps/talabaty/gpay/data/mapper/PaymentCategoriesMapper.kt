/*
 * Maps the payment catalogue responses (status, banners, categories, services and amount options)
 * into app models. Service mapping picks Arabic or English texts by the device's default locale
 * language at the moment each call runs, so the same response can map differently after a locale
 * change. Each service is also sorted into a PaymentServiceType from its type text and two boolean
 * flags.
 */
package hussein.apps.talabaty.gpay.data.mapper

import hussein.apps.talabaty.gpay.data.model.AmountOption
import hussein.apps.talabaty.gpay.data.model.PaymentBanner
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.data.model.PaymentServiceType
import hussein.apps.talabaty.gpay.data.model.ServicesStatus
import hussein.apps.talabaty.gpay.data.model.responses.PaymentBannerResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentCategoryResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentOptionResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServiceResponse
import hussein.apps.talabaty.gpay.data.model.responses.StatusResponse

import java.util.Locale

fun StatusResponse.toPaymentStatus(): ServicesStatus = ServicesStatus(
    type = type,
    image = image,
    description = description,
)

fun PaymentBannerResponse.toPaymentBanner(): PaymentBanner {
    return PaymentBanner(
        image = image,
        categoryId = categoryId,
        typeItem = typeItem,
    )
}

fun PaymentCategoryResponse.toPaymentCategory(): PaymentCategory {
    return PaymentCategory(
        id = id,
        name = name,
        image = image,
    )
}

/**
 * The hint texts are read once here. A missing additionalData or hint leaves every localized hint
 * field null.
 */
fun PaymentServiceResponse.toPaymentService(): PaymentService {
    val ar = additionalData?.hint?.ar
    val en = additionalData?.hint?.en
    return PaymentService(
        id = id,
        providerId = providerId,
        name = name,
        localizedName = getLocalizedName(
            arName = nameAr,
            enName = name
        ),
        isActive = isActive ?: false,
        serviceType = getServiceType(this),
        billReference = null,
        localizedAmount = getLocalizedName(
            arName = ar?.amount,
            enName = en?.amount
        ),
        localizedRefBillNumber = getLocalizedName(
            arName = ar?.billReference,
            enName = en?.billReference
        ),
        localizedInquiryButton = getLocalizedName(
            arName = ar?.inquireButton,
            enName = en?.inquireButton
        ),
        localizedPayButton = getLocalizedName(
            arName = ar?.payButton,
            enName = en?.payButton
        ),
        amountOptions = getAmountChoice(this)?.map {
            it.toPaymentOption()
        }
    )
}

private fun getAmountChoice(
    service: PaymentServiceResponse
): List<PaymentOptionResponse>? {
    // Only an English default locale picks the English list. Any other language, for example
    // French, gets the Arabic list.
    return if (Locale.getDefault().language == Locale.ENGLISH.language) {
        service.additionalData?.amountChoiceEn
    } else service.additionalData?.amountChoiceAr
}

fun PaymentOptionResponse.toPaymentOption(): AmountOption {
    // Both name and key take the option's key, and useAmount becomes hintName.
    return AmountOption(
        name = key,
        hintName = useAmount,
        value = value,
        key = key,
    )
}

private fun getServiceType(service: PaymentServiceResponse): PaymentServiceType {
    // Lowercasing makes the match case-blind, so "Top Up" counts as "top up". A null type matches
    // no branch and gives Undefined.
    val type = service.type?.lowercase()
    return when {
        // A "bill payment" service with no bill reference falls through to Undefined. Example: a
        // "top up" service with hasBillReference true and amountChoice false gives TopUpPayment,
        // the same result as a top up with neither flag.
        type == "bill payment" && service.hasBillReference -> PaymentServiceType.BillPayment
        type == "top up" && service.hasBillReference && service.amountChoice -> PaymentServiceType.ChoiceWithRefPayment
        type == "top up" && !service.hasBillReference && !service.amountChoice -> PaymentServiceType.TopUpPayment
        type == "top up" && !service.hasBillReference && service.amountChoice -> PaymentServiceType.ChoicePayment
        type == "top up" && service.hasBillReference && !service.amountChoice -> PaymentServiceType.TopUpPayment
        else -> PaymentServiceType.Undefined
    }
}

private fun getLocalizedName(
    arName: String?,
    enName: String?
): String? {
    // A null text is returned as it is, with no fallback to the other language.
    return if (Locale.getDefault().language == Locale.ENGLISH.language) enName else arName
}
