/*
 * Checks the data-layer rules. handleApi turns responses and exceptions into ApiResult. The
 * TomorrowOrderData mapper fills in missing values. The payment-service mapper picks texts by the
 * default locale and derives a PaymentServiceType from the type string and two flags. Tests change
 * Locale, and the saved default is restored after each one.
 */
package com.galdalor.core.data

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.handleApi
import com.galdalor.remote.data.mapper.toTomorrowOrders
import com.galdalor.remote.data.model.responses.TomorrowOrderData
import hussein.apps.talabaty.gpay.data.mapper.toPaymentService
import hussein.apps.talabaty.gpay.data.model.PaymentServiceType
import hussein.apps.talabaty.gpay.data.model.responses.HintTextResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentOptionResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServiceResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServiceAdditionalDataResponse
import hussein.apps.talabaty.gpay.data.model.responses.ServiceHintResponse
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun handleApiMapsEveryOutcome() = runBlocking {
        val ok = Response.success("body")
        // A successful Retrofit Response is wrapped as it is in Success, and so is any other plain
        // value.
        assertEquals(ApiResult.Success(ok), handleApi { ok })
        assertEquals(ApiResult.Success("plain"), handleApi { "plain" })
        val failed = Response.error<String>(500, ResponseBody.create(MediaType.parse("text/plain"), "x"))
        // A non-2xx response (500 here) becomes ServerError. An IOException becomes NetworkError,
        // and any other exception, such as a parse failure, becomes ServerError.
        assertEquals(ApiResult.Error(Errors.ServerError), handleApi { failed })
        assertEquals(ApiResult.Error(Errors.NetworkError), handleApi<String> { throw IOException("offline") })
        assertEquals(ApiResult.Error(Errors.ServerError), handleApi<String> { throw IllegalStateException("bad json") })
    }

    @Test
    fun tomorrowOrdersDefaultMissingValues() {
        // Null balance, pending value and order list become 0.0, 0.0 and an empty list.
        val orders = TomorrowOrderData(null, null, null, 3, null).toTomorrowOrders()
        assertEquals(0.0, orders.balance, 0.0)
        assertEquals(0.0, orders.pendingOrdersValue, 0.0)
        assertEquals(emptyList<Any>(), orders.orders)
    }

    /**
     * Builds a service with fixed English and Arabic names, amount hints and one option each. Only
     * the type string and the two flags (bill reference and amount choice) vary between calls.
     */
    private fun service(type: String?, hasBillReference: Boolean, amountChoice: Boolean) = PaymentServiceResponse(
        "s1", "p1", "Recharge", "شحن", null, type, hasBillReference, amountChoice,
        ServiceAdditionalDataResponse(
            ServiceHintResponse(HintTextResponse("المبلغ", null, null, null), HintTextResponse("Amount", null, null, null)),
            listOf(PaymentOptionResponse("ten", "10", "10")),
            listOf(PaymentOptionResponse("عشرة", "10", "10"))
        )
    )

    @Test
    fun paymentServicesPickTextByLocaleAndTheirType() {
        Locale.setDefault(Locale.US)
        val english = service("Top Up", false, true).toPaymentService()
        // Under a US locale the mapper picks the English name, hint and option; under "ar" it
        // picks the Arabic ones.
        assertEquals(listOf("Recharge", "Amount", "ten"), listOf(english.localizedName, english.amountHint, english.amountOptions!![0].name))
        assertEquals(false, english.isActive)
        Locale.setDefault(Locale("ar"))
        val arabic = service("Top Up", false, true).toPaymentService()
        assertEquals(listOf("شحن", "المبلغ", "عشرة"), listOf(arabic.localizedName, arabic.amountHint, arabic.amountOptions!![0].name))

        // Worked type table from the cases below. "Top Up" with choice and no reference gives
        // ChoicePayment. "bill payment" with a reference and no choice gives BillPayment, while
        // "Bill Payment" without a reference gives Undefined. "top up" with both flags gives
        // ChoiceWithRefPayment, and without choice gives TopUpPayment whatever the reference flag.
        // A null type gives Undefined.
        assertEquals(PaymentServiceType.ChoicePayment, arabic.serviceType)
        assertEquals(PaymentServiceType.BillPayment, service("bill payment", true, false).toPaymentService().serviceType)
        assertEquals(PaymentServiceType.Undefined, service("Bill Payment", false, false).toPaymentService().serviceType)
        assertEquals(PaymentServiceType.ChoiceWithRefPayment, service("top up", true, true).toPaymentService().serviceType)
        assertEquals(PaymentServiceType.TopUpPayment, service("top up", true, false).toPaymentService().serviceType)
        assertEquals(PaymentServiceType.TopUpPayment, service("top up", false, false).toPaymentService().serviceType)
        assertEquals(PaymentServiceType.Undefined, service(null, true, true).toPaymentService().serviceType)
    }
}
