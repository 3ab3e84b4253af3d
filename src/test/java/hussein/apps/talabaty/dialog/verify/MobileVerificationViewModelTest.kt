/*
 * Tests VerifyUserDialogViewModel against the stub backend: each call is fired, its LiveData is
 * watched until a status other than LOADING arrives, and that status and message are compared. The
 * view model is built from the rule's preferences and from an auth repository over the rule's
 * remote data source. The first test shows how the stored address id decides where the code goes.
 * The second runs all three calls through a rejected number, a server that cannot be reached and a
 * failing server.
 */
package hussein.apps.talabaty.dialog.verify

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import com.galdalor.remote.di.RepositoryModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StubBackend

/** The verification view model's rules: which number it sends, and what each kind of failure tells. */
@RunWith(RobolectricTestRunner::class)
class MobileVerificationViewModelTest {
    @get:Rule
    val backend = StubBackend()
    /**
     * The lazy delegate builds the view model on first use inside a test, which is after the rule
     * has started the backend.
     */
    private val viewModel by lazy {
        VerifyUserDialogViewModel(backend.preferences, RepositoryModule.provideAuthRepo(AuthRepoImp(backend.remoteDataSource())))
    }
    private val number = "01099999999"

    /** What the call ends with on this event, once it is no longer loading. */
    private fun <T> answer(event: LiveData<Resource<T>>, call: () -> Unit): Pair<Status, String?> {
        val seen = mutableListOf<Resource<T>>()
        val observer = Observer<Resource<T>> { seen += it }
        event.observeForever(observer)
        // LiveData hands an observer its current value as soon as it is added, so the list is
        // cleared to keep only what this call produces.
        seen.clear()
        call()
        // The answer may come from a network thread, so this loop drains the main looper and
        // sleeps up to 500 times, about five seconds, before giving up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only the newest value counts, and a LOADING one is skipped, so LOADING followed by
            // SUCCESS yields SUCCESS.
            seen.lastOrNull()?.takeIf { it.status != Status.LOADING }?.let {
                // The observer is removed before returning so that later calls on the same event
                // do not add to a list nobody reads.
                event.removeObserver(observer)
                return it.status to it.message
            }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    /**
     * Runs send, resend and verify in that order for one number, each read from its own event;
     * verify is given a fixed code.
     */
    private fun allCalls(mobile: String) = with(viewModel) {
        listOf(
            answer(sendOtpObserver) { sendOtp(mobile) },
            answer(resendOtpObserver) { resendOtp(mobile) },
            answer(verifyOtpObserver) { verifyOtp("000000", mobile) }
        )
    }

    @Test
    fun anActiveUserSendsNoNumberAndAnInactiveUserTheOneGiven() {
        // With address id 5 the code goes to the stored number 01011111111 and not to the one
        // given; with 0 it goes to the given number.
        backend.preferences.setAddressId(5L)
        assertEquals(Status.SUCCESS, answer(viewModel.sendOtpObserver) { viewModel.sendOtp(number) }.first)
        assertNotNull(backend.server.smsTo("01011111111"))
        assertNull(backend.server.smsTo(number))

        backend.preferences.setAddressId(0L)
        answer(viewModel.sendOtpObserver) { viewModel.sendOtp(number) }
        // The code the stub recorded for the number is sent back, and a successful verify writes
        // the number into the first profile of the first user.
        val verified = answer(viewModel.verifyOtpObserver) { viewModel.verifyOtp(backend.server.smsTo(number), number) }
        assertEquals(Status.SUCCESS to null, verified)
        val profile = backend.server.data.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("profiles")[0].asJsonObject
        assertEquals(number, profile["mobile"].asString)
    }

    @Test
    fun eachCallTellsTheServersMessageANetworkErrorOrAServerError() {
        backend.preferences.setAddressId(0L)
        val invalid = Status.ERROR to "invalid mobile number"
        assertEquals(listOf(invalid, invalid, Status.ERROR to "no code was sent to this number"), allCalls("123"))

        // With the server property pointed elsewhere, every call ends in NETWORK_ERROR with the
        // same connection message.
        System.setProperty("app.server", "http://127.0.0.1:9/")
        assertEquals(List(3) { Status.NETWORK_ERROR to "please check your network connection" }, allCalls(number))

        // Restores the stub's URL so the last three calls reach the stub again.
        System.setProperty("app.server", backend.server.baseUrl())
        // Without its code store the server fails every call with a 500.
        backend.server.data.remove("otp")
        assertEquals(listOf(Status.ERROR to "server Error", Status.ERROR to null, Status.ERROR to null), allCalls(number))
    }
}
