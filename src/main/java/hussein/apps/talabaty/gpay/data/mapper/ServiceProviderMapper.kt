/*
 * Converts the provider list response tree into app models one level at a time: the list, then
 * each provider, then each service, then that service's inputs and outputs. Each level has its own
 * extension function. Nested lists that are null stay null, and empty lists map to empty lists.
 * Payment outputs and inquiry outputs share one output mapper.
 */
package hussein.apps.talabaty.gpay.data.mapper

import hussein.apps.talabaty.gpay.data.model.Services
import hussein.apps.talabaty.gpay.data.model.ServicesInput
import hussein.apps.talabaty.gpay.data.model.ServicesOutput
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.ServicesProviderList
import hussein.apps.talabaty.gpay.data.model.responses.ServicesInputResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesOutputResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderListResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesResponse

/**
 * status and message are copied untouched; only the provider entries are converted.
 */
fun ServicesProviderListResponse.mapToServiceProviderList(): ServicesProviderList {
    return ServicesProviderList(
        data = data?.map { it.mapToServicesProvider() },
        status = status,
        message = message
    )
}

fun ServicesProviderResponse.mapToServicesProvider(): ServicesProvider {
    return ServicesProvider(
        id = id,
        name = name,
        services = services?.map { it.mapToServices() },
    )
}

fun ServicesResponse.mapToServices(): Services {
    return Services(
        id = id,
        name = name,
        feesInquiryOnly = feesInquiryOnly,
        canReplicatePayment = canReplicatePayment,
        inputs = inputs?.map { it.mapToServicesInput() },
        paymentOutputs = paymentOutputs?.map { it.mapToServicesOutput() },
        inquiryOutputs = inquiryOutputs?.map { it.mapToServicesOutput() },
        receiptFooter = receiptFooter
    )
}

fun ServicesInputResponse.mapToServicesInput(): ServicesInput {
    // choices passes through unconverted, as do the amount limits, charLimit and topupRate.
    return ServicesInput(
        description = description,
        maxAmount = maxAmount,
        minAmount = minAmount,
        charLimit = charLimit,
        name = name,
        dataType = dataType,
        inputType = inputType,
        mandatory = mandatory,
        choices = choices,
        hasChoices = hasChoices,
        topupRate = topupRate,
    )
}

/**
 * Used for both paymentOutputs and inquiryOutputs in mapToServices. isHidden is copied unchanged.
 */
fun ServicesOutputResponse.mapToServicesOutput(): ServicesOutput {
    return ServicesOutput(
        description = description,
        name = name,
        dataType = dataType,
        isHidden = isHidden
    )
}
