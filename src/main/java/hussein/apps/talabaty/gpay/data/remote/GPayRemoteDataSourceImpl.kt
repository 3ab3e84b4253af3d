/*
 * Forwards each payment-feature request to the injected API interface and returns whatever
 * ApiResult handleApi builds from that call. The only state is the interface itself, so the
 * methods are independent and can be called in any order. Some results wrap the payload in
 * ApiResponse, while others return the bare response type. Three methods write the request to the
 * log before sending it.
 */
package hussein.apps.talabaty.gpay.data.remote

import android.util.Log

import com.galdalor.core.common.payment.InquiryResponse
import com.galdalor.core.common.payment.PaidServiceResponse
import com.galdalor.core.common.payment.TransactionHistoryResponse
import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.handleApi

import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServicesResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderResponse
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody

import javax.inject.Inject

class GPayRemoteDataSourceImpl @Inject constructor(
    private val apiInterface: GPayApiInterface
) : GPayRemoteDataSource {

    /**
     * The payload is nested twice, as ApiResult around ApiResponse, so callers unwrap both layers.
     */
    override suspend fun getServicesList(): ApiResult<ApiResponse<PaymentServicesResponse>> =
        handleApi {
            apiInterface.getServicesList()
        }

    /**
     * Returns the bare PaymentReceiptResponse inside ApiResult, with no ApiResponse layer.
     */
    override suspend fun getPaymentReceipt(paymentDetailsBody: PaymentDetailsBody): ApiResult<PaymentReceiptResponse> =
        handleApi {
            apiInterface.getPaymentReceipt(paymentDetailsBody)
        }

    override suspend fun confirmPaymentTrx(paymentTrxConf: PaymentTrxConfBody): ApiResult<PaymentTrxConfResponse> =
        handleApi {
            apiInterface.confirmPaymentTrx(paymentTrxConf)
        }

    /**
     * Shares the PaymentTrxConfResponse type with confirmPaymentTrx even though it takes only a
     * wallet id.
     */
    override suspend fun getBillPaymentDetails(walletId: String): ApiResult<PaymentTrxConfResponse> =
        handleApi {
            apiInterface.getBillPaymentDetails(walletId)
        }

    /**
     * Delegates to getServiceProvider, whose name differs from this method's.
     */
    override suspend fun getServicesProvidersList(serviceId: String): ApiResult<ApiResponse<List<ServicesProviderResponse>>> =
        handleApi {
            apiInterface.getServiceProvider(serviceId)
        }

    /**
     * The request's toString is logged at error level before the call is handed to handleApi.
     */
    override suspend fun inquiryServices(inquiryRequest: InquiryRequest): ApiResult<ApiResponse<InquiryResponse>> {
        Log.e("xxxxxxxxx",inquiryRequest.toString())
        return handleApi {
        apiInterface.inquiryService(inquiryRequest)
    } }

    override suspend fun feesInquiryServices(inquiryRequest: InquiryRequest): ApiResult<ApiResponse<InquiryResponse>> {
        Log.e("xxxxxxxxx",inquiryRequest.toString())

        return handleApi {
        apiInterface.feesInquiryService(inquiryRequest)
    }
    }

    override suspend fun payService(paymentRequest: PaymentRequest): ApiResult<ApiResponse<PaidServiceResponse>> {
        Log.e("paymentRequest",paymentRequest.toString())

        return handleApi {
        apiInterface.payService(paymentRequest)
    } }

    /**
     * Unlike the inquiry and payment methods, this call logs nothing before delegating.
     */
    override suspend fun walletHistory(walletId: String): ApiResult<ApiResponse<TransactionHistoryResponse>> {
        return handleApi {
        apiInterface.walletHistory(walletId)
    } }

}
