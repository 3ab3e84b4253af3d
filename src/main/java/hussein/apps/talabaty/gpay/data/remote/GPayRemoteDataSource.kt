/*
 * Declares the suspend operations the payment feature's data layer offers, one for each of the
 * nine endpoints of GPayApiInterface, with the same parameter and payload types and each result
 * wrapped in ApiResult. Callers must run them from a coroutine, and the interface holds no state.
 */
package hussein.apps.talabaty.gpay.data.remote

import com.galdalor.core.common.payment.InquiryResponse
import com.galdalor.core.common.payment.PaidServiceResponse
import com.galdalor.core.common.payment.TransactionHistoryResponse
import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult

import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServicesResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderResponse
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody

interface GPayRemoteDataSource {

    suspend fun getServicesList(): ApiResult<ApiResponse<PaymentServicesResponse>>

    /**
     * serviceId is the category id that the matching API method puts into the providers URL path.
     */
    suspend fun getServicesProvidersList(
        serviceId: String
    ): ApiResult<ApiResponse<List<ServicesProviderResponse>>>

    /**
     * This method, confirmPaymentTrx and getPaymentReceipt wrap the bare response type without an
     * ApiResponse envelope, like their API endpoints, so callers unwrap one level fewer.
     */
    suspend fun getBillPaymentDetails(
        walletId: String
    ): ApiResult<PaymentTrxConfResponse>

    suspend fun confirmPaymentTrx(
        paymentTrxConf: PaymentTrxConfBody
    ): ApiResult<PaymentTrxConfResponse>

    suspend fun inquiryServices(
        inquiryRequest: InquiryRequest
    ): ApiResult<ApiResponse<InquiryResponse>>

    suspend fun payService(
        paymentRequest: PaymentRequest
    ): ApiResult<ApiResponse<PaidServiceResponse>>

    suspend fun getPaymentReceipt(
        paymentDetailsBody: PaymentDetailsBody
    ): ApiResult<PaymentReceiptResponse>

    suspend fun walletHistory(
        walletId: String
    ): ApiResult<ApiResponse<TransactionHistoryResponse>>

    /**
     * This takes the same InquiryRequest and returns the same result type as inquiryServices, so
     * the compiler will not catch the two being swapped. The matching API methods post to
     * different endpoints.
     */
    suspend fun feesInquiryServices(
        inquiryRequest: InquiryRequest
    ): ApiResult<ApiResponse<InquiryResponse>>
}
