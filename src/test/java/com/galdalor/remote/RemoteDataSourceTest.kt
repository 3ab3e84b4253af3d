/*
 * Calls the remote data source and repositories over HTTP against the stub server. It covers
 * tomorrow's orders, conversion reporting, FAQs, the survey, a multipart product suggestion,
 * reminders, areas and address change. It also checks the headers added to every request, how
 * transport failures map to errors, and that a slow server is waited for. Several tests change
 * SharedVariables or the app.server system property before making calls.
 */
package com.galdalor.remote

import com.galdalor.core.common.SharedVariables
import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import com.galdalor.remote.di.RepositoryModule
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {
    @get:Rule
    val backend = StubBackend()

    /**
     * Casts to Success and unwraps non-null data, so an Error or a null body fails the test with
     * an exception.
     */
    private fun <T : Any> ApiResult<T?>.body(): T = (this as ApiResult.Success).data!!

    @Test
    fun tomorrowOrdersWithBalanceAndPendingValue() = runBlocking {
        val repo = RepositoryModule.provideRepository(RemoteRepositoryImpl(backend.remoteDataSource()))
        val orders = repo.getTomorrowOrders().body()
        assertEquals(500.0, orders.balance, 0.0)
        // The pending value is quantity times price summed over orders: 2 × 25.0 + 12.5 = 62.5.
        assertEquals(2 * 25.0 + 12.5, orders.pendingOrdersValue, 0.0)
        assertEquals(listOf("Fresh milk 1L", "Brown bread"), orders.orders.map { it.productName })
        assertEquals(true, (repo.reportConversionData(mapOf("media_source" to "ads")).body() as ApiResponse<*>).success)
    }

    @Test
    fun faqsAndSurvey() = runBlocking {
        val source = backend.remoteDataSource()
        assertEquals(2, source.getFaqs().body().data?.size)
        val question = source.getSurveyQuestions().body().data!!.first()
        // The question's first listed answer is accepted. An answer outside the list ("Maybe") is
        // refused with a message naming question 1.
        assertEquals(true, source.submitSurveyAnswers(SurveyAnswersRequest(mapOf(question.id!! to question.answers!![0]))).body().status)
        val refused = source.submitSurveyAnswers(SurveyAnswersRequest(mapOf(question.id!! to "Maybe"))).body()
        assertEquals(false to "unknown answer for question 1", refused.status to refused.message)
    }

    @Test
    fun productSuggestionIsUploaded() = runBlocking {
        // A multipart image part of 64 zero bytes named photo.jpg. The plain-text part carries the
        // suggested product, which the reply echoes back.
        val image = MultipartBody.Part.createFormData(
            "image", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), ByteArray(64))
        )
        val answer = backend.remoteDataSource()
            .sendProductSuggestion(RequestBody.create(MediaType.parse("text/plain"), "Oat milk"), image).body()
        assertEquals(true to "thank you, we will look for Oat milk", answer.status to answer.message)
    }

    @Test
    fun remindersAreListedCreatedAndDeleted() = runBlocking {
        val source = backend.remoteDataSource()
        // A reminder created with days 2 and 3 returns those days.
        val created = source.createReminder("07:15", "specific_days", listOf(2, 3)).body().data!!
        assertEquals(listOf(2, 3), created.days)

        val repo = ReminderReposImp(source)
        val profiles = repo.getReminders().body().data!!
        assertEquals(listOf(11, 12), profiles.map { it.profileId })
        // Profiles 11 and 12 are listed, and the new reminder follows the existing reminder "51"
        // on the first profile.
        assertEquals(listOf("51", created.id), profiles[0].reminders!!.map { it.id })

        assertEquals(true, repo.deleteReminder(created.id!!).body().success)
        // Deleting the same reminder twice fails the second time with "reminder not found", and an
        // hour of 25 is refused.
        val again = repo.deleteReminder(created.id!!).body()
        assertEquals(false to "reminder not found", again.success to again.message)
        assertEquals(false, source.createReminder("25:00", "every_day", emptyList()).body().success)
    }

    @Test
    fun areasAndAddressChange() = runBlocking {
        val source = backend.remoteDataSource()
        assertEquals(listOf("Sheikh Zayed", "New Cairo"), source.getArea().body().data!!.map { it.name })
        assertEquals(true, source.changeAddress("1", "11", "Beverly Hills").body().success)
        // Area 9 is refused with the server's message.
        assertEquals("we do not deliver to this area yet", source.changeAddress("9", "", "").body().message)
    }

    @Test
    fun everyRequestCarriesTheFactorysHeaders() = runBlocking {
        // Language, user log id, profile and token are each sent as their own header. An empty
        // authToken leaves out the Authorization header altogether.
        SharedVariables.language = "ar"
        backend.preferences.setUserLogId(77L)
        backend.remoteDataSource().getFaqs()
        val server = backend.server
        assertEquals("Bearer token-sara", server.lastHeader("Authorization"))
        assertEquals(SharedVariables.apiVersion, server.lastHeader("api-version"))
        assertEquals("ar", server.lastHeader("x-localization"))
        assertEquals("11", server.lastHeader("profile-id"))
        assertEquals("77", server.lastHeader("user-log-id"))

        SharedVariables.authToken = ""
        backend.remoteDataSource().getFaqs()
        assertNull(server.lastHeader("Authorization"))
    }

    @Test
    fun transportFailuresBecomeErrors() = runBlocking {
        SharedVariables.authToken = ""
        // With no token the stub answers with an error status, which becomes ServerError. A failed
        // connection to port 9 on loopback becomes NetworkError.
        assertEquals(ApiResult.Error(Errors.ServerError), backend.remoteDataSource().getTomorrowOrders())
        System.setProperty("app.server", "http://127.0.0.1:9/")
        assertEquals(ApiResult.Error(Errors.NetworkError), backend.remoteDataSource().getFaqs())
    }

    @Test
    fun aServerThatAnswersAfterElevenSecondsIsWaitedFor() = runBlocking {
        // A second server on a loopback port chosen by the system answers only after 11 seconds.
        // OkHttp's default 10-second read timeout would fail here, so the client's timeouts must
        // be longer.
        val slow = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        slow.createContext("/") { exchange ->
            Thread.sleep(11_000)
            val answer = "{\"status\":true,\"data\":[]}".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        slow.start()
        try {
            // The data source built after this line targets the slow server.
            System.setProperty("app.server", "http://127.0.0.1:${slow.address.port}/")
            assertEquals(0, backend.remoteDataSource().getFaqs().body().data?.size)
        } finally {
            // stop(0) shuts the slow server without waiting for open exchanges.
            slow.stop(0)
        }
    }
}
