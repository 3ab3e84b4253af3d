/*
 * Converts a paid-service response from the core payment library into the app's PaidService model:
 * top-level fields are copied and the nested output goes through the second function.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.payment.PaidOutputResponse
import com.galdalor.core.common.payment.PaidServiceResponse

import hussein.apps.talabaty.gpay.data.model.PaidOutput
import hussein.apps.talabaty.gpay.data.model.PaidService

fun PaidServiceResponse.mapToPaidService(): PaidService {
    return PaidService(
        code = code,
        requestId = requestId,
        data = data?.mapToPaidOutput(),
        status = status,
        rrn = rrn,
        merchantCommission = merchantCommission,
        dateCreated = dateCreated,
        balanceAfterTransaction = balanceAfterTransaction
    )
}

/**
 * Only dynamicFields carries over, and transaction history receipts reuse this mapper too.
 */
fun PaidOutputResponse.mapToPaidOutput(): PaidOutput {
    return PaidOutput(
        dynamicFields = dynamicFields
    )
}
