/*
 * Declares the suspending calls the bill-payment screens make for services data and payments. Each
 * returns an ApiResult whose success payload may itself be null, so a caller handles both the
 * error branch and a null body, as CategoriesViewModel does for getServicesList. The calls cover
 * the services list, a transaction's receipt and confirmation, bill details by wallet id,
 * providers, inquiries, payment and wallet history.
 */
package hussein.apps.talabaty.gpay.data.repo

import com.galdalor.core.data.model.ApiResult

import hussein.apps.talabaty.gpay.data.model.Inquiry
import hussein.apps.talabaty.gpay.data.model.PaidService
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.model.ServicesProvider
import hussein.apps.talabaty.gpay.data.model.TransactionHistory
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest

interface GPayServicesRepository {

    suspend fun getServicesList(): ApiResult<PaymentServiceList?>

    /**
     * Amounts are passed as strings, exactly as PaymentDetailsBody carries them.
     */
    suspend fun getPaymentReceipt(
        serviceId: String,
        billReference: String,
        amountCents: String,
        donationAmount: String
    ): ApiResult<PaymentReceipt?>

    suspend fun confirmPaymentTrx(
        serviceId: String,
        merchantId: String
    ): ApiResult<TrxConfirmation?>

    suspend fun getBillPaymentDetails(walletId: String): ApiResult<TrxConfirmation?>

    /**
     * The bill payment details of one wallet entry.
     */
    suspend fun transactionDetails(walletId: String): ApiResult<TrxConfirmation?>

    suspend fun getServicesProvidersList(serviceId: String): ApiResult<List<ServicesProvider>?>

    suspend fun inquiryServices(inquiryRequest: InquiryRequest): ApiResult<Inquiry?>

    suspend fun feesInquiryServices(inquiryRequest: InquiryRequest): ApiResult<Inquiry?>

    suspend fun payService(paymentRequest: PaymentRequest): ApiResult<PaidService?>

    suspend fun walletHistory(walletId: String): ApiResult<TransactionHistory?>
}
