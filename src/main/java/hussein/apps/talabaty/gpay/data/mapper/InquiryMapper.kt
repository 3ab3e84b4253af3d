/*
 * Converts the core payment library's inquiry response into the app's Inquiry model, and sends the
 * nested output block through the second function.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.payment.InquiryOutputResponse
import com.galdalor.core.common.payment.InquiryResponse

import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.InquiryOutput

/**
 * A null data block gives a null Inquiry.data, never an empty InquiryOutput.
 */
fun InquiryResponse.mapToServiceInquiry(): Inquiry {
    return Inquiry(
        code = code,
        requestId = requestId,
        data = data?.mapToInquiryOutput(),
    )
}

/**
 * Every field keeps its name.
 */
fun InquiryOutputResponse.mapToInquiryOutput(): InquiryOutput {
    return InquiryOutput(
        inquiryId = inquiryId,
        amount = amount,
        fees = fees,
        dynamicFields = dynamicFields
    )
}
