/*
 * Converts a transaction history response into the app's TransactionHistory by reusing the
 * catalogue models Services, ServicesProvider and PaymentCategory, filled only in part. Fields
 * that history responses do not carry are set to null, not to defaults. Two functions named
 * mapToTrServicesOutput exist with different receiver types and the same body.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.payment.CategoryTrResponse
import com.galdalor.core.common.payment.PaymentOutputsTrResponse
import com.galdalor.core.common.payment.ProviderResponse
import com.galdalor.core.common.payment.ServiceTrResponse
import com.galdalor.core.common.payment.TransactionHistoryResponse

import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesOutput
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.responses.ServicesOutputResponse

/**
 * Each nested block is mapped only when present, and receipt data reuses the paid-service output
 * mapper.
 */
fun TransactionHistoryResponse.mapToTransactionHistory(): TransactionHistory {
    return TransactionHistory(
        status = status,
        rrn = rrn,
        amount = amount,
        fees = fees,
        service = service?.mapToService(),
        provider = provider?.mapToTrProvider(),
        category = category?.mapToPaymentTrCategory(),
        receiptData = receiptData?.mapToPaidOutput(),
    )
}

/**
 * Only id, name and paymentOutputs carry over. Code reading inputs, fees flags or receiptFooter
 * from a history service gets null.
 */
fun ServiceTrResponse.mapToService(): Services {
    return Services(
        id = id,
        name = name,
        feesInquiryOnly = null,
        canReplicatePayment = null,
        inputs = null,
        paymentOutputs = paymentOutputs?.map { it.mapToTrServicesOutput() },
        inquiryOutputs = null,
        receiptFooter = null
    )
}

/**
 * This has the same body as mapToServicesOutput. Which overload mapToService calls depends on the
 * element type of paymentOutputs.
 */
fun ServicesOutputResponse.mapToTrServicesOutput(): ServicesOutput {
    return ServicesOutput(
        description = description,
        name = name,
        dataType = dataType,
        isHidden = isHidden
    )
}

/**
 * services is set to null, not to an empty list.
 */
fun ProviderResponse.mapToTrProvider(): ServicesProvider {
    return ServicesProvider(
        id = id,
        name = name,
        services = null
    )
}

fun PaymentOutputsTrResponse.mapToTrServicesOutput(): ServicesOutput {
    return ServicesOutput(
        description = description,
        name = name,
        dataType = dataType,
        isHidden = isHidden
    )
}

/**
 * This copies the same three fields as toPaymentCategory, starting from the history's own category
 * type.
 */
fun CategoryTrResponse.mapToPaymentTrCategory(): PaymentCategory {
    return PaymentCategory(
        id = id,
        name = name,
        image = image
    )
}
