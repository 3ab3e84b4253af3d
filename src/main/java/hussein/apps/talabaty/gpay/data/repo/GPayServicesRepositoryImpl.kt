/*
 * Adapts a remote payment data source to the app's repository interface by turning raw response
 * wrappers into domain models. Each suspend method makes one call on the injected
 * GPayRemoteDataSource and returns any ApiResult.Error unchanged. On Success, most methods check a
 * boolean flag in the body (status or success), then map the payload with the imported mapper
 * extension functions. If that flag is false or missing, the method returns a MessageError
 * instead. The only state is the data source, so calls do not depend on each other and need no set
 * order.
 */
package hussein.apps.talabaty.gpay.data.repo

import android.util.Log

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors

import hussein.apps.talabaty.gpay.data.mapper.mapToPaidService
import hussein.apps.talabaty.gpay.data.mapper.mapToServiceInquiry
import hussein.apps.talabaty.gpay.data.mapper.mapToServicesProvider
import hussein.apps.talabaty.gpay.data.mapper.mapToTransactionHistory
import hussein.apps.talabaty.gpay.data.mapper.toPaymentBanner
import hussein.apps.talabaty.gpay.data.mapper.toPaymentCategory
import hussein.apps.talabaty.gpay.data.mapper.toPaymentStatus
import hussein.apps.talabaty.gpay.data.mapper.toPaymentTrxConfirmation
import hussein.apps.talabaty.gpay.data.mapper.toTrxReceipt
import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.PaidService
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource

import javax.inject.Inject

/**
 * Receives its data source through constructor injection and keeps no other fields, so one
 * instance can serve concurrent coroutine calls as far as this class is concerned.
 */
class GPayServicesRepositoryImpl @Inject constructor(
    private val gPayRemoteDataSource: GPayRemoteDataSource
) : GPayServicesRepository {

    /**
     * Unlike the other methods, this one checks no status flag. Any Success gives a
     * PaymentServiceList, even when the body is null. In that case status, banners and categories
     * are all null rather than empty lists.
     */
    override suspend fun getServicesList(): ApiResult<PaymentServiceList?> {
        return when (val res = gPayRemoteDataSource.getServicesList()) {
            is ApiResult.Error -> res
            is ApiResult.Success -> {
                ApiResult.Success(
                    PaymentServiceList(
                        status = res.data?.data?.status?.toPaymentStatus(),
                        banners = res.data?.data?.banners?.map { banner ->
                            banner.toPaymentBanner()
                        },
                        categories = res.data?.data?.categories?.map { modelCategory ->
                            modelCategory.toPaymentCategory()
                        }
                    )
                )
            }
        }
    }

    override suspend fun getPaymentReceipt(
        serviceId: String,
        billReference: String,
        amountCents: String,
        donationAmount: String
    ): ApiResult<PaymentReceipt?> {
        // The four strings are packed positionally into PaymentDetailsBody. The remote call's
        // outcome is then split into an Error passthrough or the success handler below.
        return when (val result = gPayRemoteDataSource.getPaymentReceipt(
            PaymentDetailsBody(
                serviceId,
                billReference,
                donationAmount,
                amountCents
            )
        )
        ) {
            is ApiResult.Error -> result
            is ApiResult.Success -> handlePaymentReceiptSuccess(result)
        }
    }

    /**
     * Takes only the Success branch, so transport or HTTP failures never reach here. It decides
     * between a receipt and a server-reported failure.
     */
    private fun handlePaymentReceiptSuccess(result: ApiResult.Success<PaymentReceiptResponse?>): ApiResult<PaymentReceipt?> {
        // Comparing with true treats a null body, a null status and false alike. All three lead to
        // the error branch. For example, a body of {status: null} yields MessageError.
        return if (result.data?.status == true) {
            // Only the nested data object is mapped. If status is true but data is null, the
            // result is Success(null), not an error.
            ApiResult.Success(result.data?.data?.toTrxReceipt())
        } else {
            // If the server gives no message, the error carries an empty string. Callers showing
            // it should expect a possibly blank text.
            ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
        }

    }

    override suspend fun confirmPaymentTrx(
        serviceId: String,
        merchantId: String
    ): ApiResult<TrxConfirmation?> {
        // Wraps the two ids into PaymentTrxConfBody and sends the response through the
        // confirmation handler.
        return when (val result = gPayRemoteDataSource.confirmPaymentTrx(
            PaymentTrxConfBody(
                serviceId,
                merchantId
            )
        )) {
            is ApiResult.Error -> result
            is ApiResult.Success -> handlePaymentConfirmationSuccess(result)
        }
    }

    private fun handlePaymentConfirmationSuccess(result: ApiResult.Success<PaymentTrxConfResponse?>): ApiResult<TrxConfirmation?> {
        return if (result.data?.status == true) {

            // The whole response object is mapped here, not its data field, so
            // toPaymentTrxConfirmation reads from the top-level response.
            ApiResult.Success(result.data?.toPaymentTrxConfirmation())
        } else {
            ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
        }

    }

    override suspend fun getBillPaymentDetails(walletId: String): ApiResult<TrxConfirmation?> {
        // Repeats the confirmation handler's logic inline. A true status maps the whole response,
        // anything else becomes a MessageError.
        return when (val result = gPayRemoteDataSource.getBillPaymentDetails(walletId)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                if (result.data?.status == true) {
                    ApiResult.Success(result.data?.toPaymentTrxConfirmation())
                } else {
                    ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
                }

            }
        }
    }

    /**
     * Delegates to getBillPaymentDetails with the same walletId, so both methods hit the same
     * endpoint and return identical results.
     */
    override suspend fun transactionDetails(walletId: String) = getBillPaymentDetails(walletId)

    override suspend fun getServicesProvidersList(serviceId: String): ApiResult<List<ServicesProvider>?> {
        return when (val result = gPayRemoteDataSource.getServicesProvidersList(serviceId)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {

                // This endpoint's wrapper signals success with a success field, not status. A null
                // body therefore falls to the error branch.
                if (result.data?.success == true) {
                    // Each provider is mapped in order. If success is true but data is null, the
                    // result is Success(null) rather than an empty list.
                    ApiResult.Success(result.data?.data?.map {
                        it.mapToServicesProvider()
                    })
                } else {
                    ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
                }
            }
        }
    }

    override suspend fun inquiryServices(inquiryRequest: InquiryRequest): ApiResult<Inquiry?> {

        // Passes the caller's InquiryRequest through as is. A true success flag gives the mapped
        // inquiry, otherwise the server message becomes the error.
        return when (val result = gPayRemoteDataSource.inquiryServices(inquiryRequest)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {

                if (result.data?.success == true) {
                    ApiResult.Success(result.data?.data?.mapToServiceInquiry())
                } else {
                    ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
                }
            }
        }
    }

    override suspend fun feesInquiryServices(inquiryRequest: InquiryRequest): ApiResult<Inquiry?> {
        // Uses the same request type and Inquiry mapping as inquiryServices, but calls the fees
        // endpoint.
        return when (val result = gPayRemoteDataSource.feesInquiryServices(inquiryRequest)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {

                Log.e("xxxxxxxxxnow", result.data.toString())
                if (result.data?.success == true) {
                    ApiResult.Success(result.data?.data?.mapToServiceInquiry())
                } else {
                    ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
                }
            }
        }
    }

    override suspend fun payService(paymentRequest: PaymentRequest): ApiResult<PaidService?> {
        // Passes the PaymentRequest through unchanged. A true success flag maps the nested data to
        // PaidService, otherwise the result is a MessageError.
        return when (val result = gPayRemoteDataSource.payService(paymentRequest)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {

                if (result.data?.success == true) {
                    ApiResult.Success(result.data?.data?.mapToPaidService())
                } else {
                    ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
                }
            }
        }
    }

    override suspend fun walletHistory(walletId: String): ApiResult<TransactionHistory?> {
        // Follows the same success-flag rule. The nested data becomes a TransactionHistory, or
        // Success(null) when data is absent.
        return when (val result = gPayRemoteDataSource.walletHistory(walletId)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                if (result.data?.success == true) {
                    ApiResult.Success(result.data?.data?.mapToTransactionHistory())
                } else {
                    ApiResult.Error(Errors.MessageError(result.data?.message ?: ""))
                }
            }
        }
    }

}
