package hussein.apps.talabaty.gpay.data.remote

import com.galdalor.core.common.payment.InquiryResponse
import com.galdalor.core.common.payment.PaidServiceResponse
import com.galdalor.core.common.payment.TransactionHistoryResponse
import com.galdalor.core.data.model.ApiResponse

import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServicesResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServicesProviderResponse
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GPayApiInterface {

    /**
     * Fetches the list of available service categories.
     *
     * @return An [ApiResponse] containing [PaymentServicesResponse].
     */
    @GET("paymob/categories")
    suspend fun getServicesList(
    ): ApiResponse<PaymentServicesResponse>

    /**
     * Fetches bill payment details for a specific wallet.
     *
     * The wallet ID is passed as a form field.
     *
     * @param walletId The ID of the wallet to fetch details for.
     * @return A [PaymentTrxConfResponse] containing the bill payment details.
     */
    @FormUrlEncoded
    @POST("paymob/billPaymentDetails")
    suspend fun getBillPaymentDetails(
        @Field("wallet_id") walletId: String
    ): PaymentTrxConfResponse


    /**
     * Confirms a bill payment transaction.
     *
     * @param trxConfirmationBody The request body of the transaction confirmation.
     * @return A [PaymentTrxConfResponse] containing the confirmation result.
     */
    @POST("paymob/billConfirmation")
    suspend fun confirmPaymentTrx(
        @Body trxConfirmationBody: PaymentTrxConfBody
    ): PaymentTrxConfResponse


    /**
     * Fetches the list of service providers for a given service category.
     *
     * @param serviceId The ID of the service category.
     * @return An [ApiResponse] containing a list of [ServicesProviderResponse].
     */
    @GET("paymob/categories/{id}/providers")
    suspend fun getServiceProvider(
        @Path(value = "id") serviceId: String
    ): ApiResponse<List<ServicesProviderResponse>>


    /**
     * Sends an inquiry request for a bill before payment.
     *
     * @param body The [InquiryRequest] containing the inquiry parameters.
     * @return An [ApiResponse] containing [InquiryResponse].
     */
    @POST("paymob/inquire")
    @JvmSuppressWildcards
    suspend fun inquiryService(@Body body: InquiryRequest):
            ApiResponse<InquiryResponse>


    /**
     * Submits a payment request for a service.
     *
     * @param body The [PaymentRequest] containing the payment details.
     * @return An [ApiResponse] containing [PaidServiceResponse].
     **/

    @POST("paymob/payment")
    suspend fun payService(@Body body: PaymentRequest): ApiResponse<PaidServiceResponse>

    /**
     * Retrieves the payment receipt details for a bill.
     *
     * @param paymentDetailsBody The [PaymentDetailsBody] identifying the bill.
     * @return A [PaymentReceiptResponse] representing the receipt of the bill payment.
     */
    @POST("paymob/billInquiry")
    suspend fun getPaymentReceipt(
        @Body paymentDetailsBody: PaymentDetailsBody
    ): PaymentReceiptResponse

    /**
     * Retrieves the transaction history for a specific wallet.
     *
     * @param walletId The ID of the wallet for which the transaction history is requested.
     * @return An [ApiResponse] containing a [TransactionHistoryResponse].
     */
    @GET("paymob/wallet/transaction/{walletId}")
    suspend fun walletHistory(
        @Path(value = "walletId") walletId: String
    ): ApiResponse<TransactionHistoryResponse>

    /**
     * Inquires the fees for a given payment.
     *
     * @param body The [InquiryRequest] containing the details needed to calculate the fees.
     * @return An [ApiResponse] containing an [InquiryResponse].
     */
    @POST("paymob/fees_inquiry")
    suspend fun feesInquiryService(
        @Body body: InquiryRequest
    ): ApiResponse<InquiryResponse>

}
