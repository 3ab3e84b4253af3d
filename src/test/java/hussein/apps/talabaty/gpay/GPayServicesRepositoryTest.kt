/*
 * Tests the GPay repository, built by hand from its modules over the stub backend's Retrofit,
 * against the stub server's data. Covers the category and provider lists, a bill inquiry followed
 * by payment and its records, the fee and balance checks, and bill details and receipts. A success
 * is unwrapped with body(). A failure is compared whole as ApiResult.Error wrapping a MessageError
 * with the server's text.
 */
package hussein.apps.talabaty.gpay

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl
import hussein.apps.talabaty.gpay.data.model.resuests.InquiryRequest
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentRequest
import hussein.apps.talabaty.gpay.di.NetworkModule
import hussein.apps.talabaty.gpay.di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class GPayServicesRepositoryTest {
    @get:Rule
    val backend = StubBackend()
    private lateinit var repo: GPayServicesRepository

    /**
     * Runs inside the rule, so the backend's Retrofit exists when each test gets its own
     * repository.
     */
    @Before
    fun build() {
        repo = RepositoryModule.provideGPayRepository(
            GPayServicesRepositoryImpl(
                NetworkModule.provideGPayDataSource(
                    GPayRemoteDataSourceImpl(NetworkModule.provideGPayApiService(backend.retrofit))
                )
            )
        )
    }

    /**
     * Casts to Success and forces the data non-null; an Error result fails with a
     * ClassCastException and empty data with a NullPointerException.
     */
    private fun <T : Any> ApiResult<T?>.body(): T = (this as ApiResult.Success).data!!

    @Test
    fun categoriesAndProviders() = runBlocking {
        val list = repo.getServicesList().body()
        assertEquals(listOf("Mobile recharge", "Electricity"), list.categories!!.map { it.name })
        assertEquals("category", list.banners!![0].typeItem)
        // single() also asserts that category "2" has exactly one provider.
        val provider = repo.getServicesProvidersList("2").body().single()
        assertEquals("City Power", provider.name)
        assertEquals(listOf("bill_reference", "bill_month"), provider.services!![0].inputs!!.map { it.name })
        // Category "9" has no providers, and the server's message comes back as a MessageError.
        assertEquals(ApiResult.Error(Errors.MessageError("this category has no providers")), repo.getServicesProvidersList("9"))
    }

    @Test
    fun billInquiryThenPaymentThenItsRecords() = runBlocking {
        // Inquires service s2 for one bill reference; the reply carries the amount, the fees and
        // the bill's dynamic fields, without the creation date.
        val inquiry = repo.inquiryServices(InquiryRequest("s2", mapOf("bill_reference" to "1234567890"))).body().data!!
        assertEquals("320.50" to "3.00", inquiry.amount to inquiry.fees)
        assertEquals("Sara Adel", inquiry.dynamicFields!!["customer_name"])
        assertTrue("date_created" !in inquiry.dynamicFields!!)

        // Pays with the inquiry's own id, amount 320.5 and fees 3.0.
        val paid = repo.payService(PaymentRequest("s2", inquiry.inquiryId, 320.5, 3.0)).body()
        assertEquals("176.50", paid.balanceAfterTransaction) // 500 - 323.50
        assertEquals("Sara Adel", paid.data!!.dynamicFields["customer_name"])
        // The reference number is "RRN" followed by the id that the wallet history and
        // transaction-detail calls take.
        val walletId = paid.rrn!!.removePrefix("RRN")

        val history = repo.walletHistory(walletId).body()
        assertEquals("City Power" to "Electricity", history.provider!!.name to history.category!!.name)
        assertEquals(paid.rrn, history.receiptData!!.dynamicFields["transaction_id"])
        assertEquals("323.50", repo.transactionDetails(walletId).body().totalAmount)
        // Confirming service s2 with "m1" returns the paid transaction's reference number as
        // refId.
        assertEquals(paid.rrn, repo.confirmPaymentTrx("s2", "m1").body().refId)
        // Paying the same inquiry a second time is refused.
        assertEquals(
            ApiResult.Error(Errors.MessageError("this inquiry is not valid any more, please inquire again")),
            repo.payService(PaymentRequest("s2", inquiry.inquiryId, 320.5, 3.0))
        )
    }

    @Test
    fun feesInquiryAndItsRules() = runBlocking {
        // For service s1 an amount of 100 costs 3.00 in fees, while 900 lies outside the 5 to 500
        // range the server enforces.
        val fees = repo.feesInquiryServices(InquiryRequest("s1", mapOf("mobile_number" to "01011111111", "amount" to 100))).body()
        assertEquals("3.00", fees.data!!.fees)
        assertEquals(
            ApiResult.Error(Errors.MessageError("Amount must be between 5 and 500")),
            repo.feesInquiryServices(InquiryRequest("s1", mapOf("mobile_number" to "01011111111", "amount" to 900)))
        )
        // An amount of 480 passes the inquiry, but paying it with 10.6 fees is refused for lack of
        // balance.
        val big = repo.inquiryServices(InquiryRequest("s1", mapOf("mobile_number" to "01011111111", "amount" to 480))).body()
        assertEquals(
            ApiResult.Error(Errors.MessageError("your balance is not enough for this payment")),
            repo.payService(PaymentRequest("s1", big.data!!.inquiryId, 480.0, 10.6))
        )
    }

    @Test
    fun billPaymentDetailsAndReceipt() = runBlocking {
        // Transaction 8001 has payment details and transaction 1 does not; a receipt exists for
        // one bill reference and not for the all-zero one.
        val details = repo.getBillPaymentDetails("8001").body()
        assertEquals("Sara Adel" to "2026-11", details.customerName to details.billMonths)
        assertEquals(ApiResult.Error(Errors.MessageError("transaction not found")), repo.getBillPaymentDetails("1"))
        assertTrue(repo.getPaymentReceipt("s2", "5550001111", "8800", "0") is ApiResult.Success)
        assertEquals(
            ApiResult.Error(Errors.MessageError("no bill was found for this reference")),
            repo.getPaymentReceipt("s2", "0000000000", "0", "0")
        )
    }
}
