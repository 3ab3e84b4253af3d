/*
 * Walks the OTP flow through the auth repository against the stub backend, which records the SMS
 * code sent to each number. A wrong code, a resend and a correct code are tried in turn.
 */
package com.galdalor.remote

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.repo.authrepo.AuthRepoImp
import com.galdalor.remote.di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class AuthRepoTest {
    @get:Rule
    val backend = StubBackend()

    private val number = "01033333333"

    @Test
    fun sendVerifyAndResendTheCode() = runBlocking {
        val repo = RepositoryModule.provideAuthRepo(AuthRepoImp(backend.remoteDataSource()))

        val sent = repo.sendOtp(number) as ApiResult.Success
        assertEquals("3", sent.data?.attemptsRemaining)
        val code = backend.server.smsTo(number)

        // Picks a code that is sure to differ from the one sent.
        val wrong = repo.verifyOtp(number, if (code == "000000") "111111" else "000000")
        // A wrong code gives a MessageError carrying the server's text.
        assertEquals(ApiResult.Error(Errors.MessageError("the code is not correct")), wrong)

        repo.resendOtp(number) as ApiResult.Success
        // A resend sends a new code; verifying with it succeeds, and a second check with the same
        // code does not.
        val resent = backend.server.smsTo(number)
        assertNotNull(resent)
        val verified = repo.verifyOtp(number, resent) as ApiResult.Success
        assertEquals("3", verified.data?.attemptsRemaining)
        // a verified number has no code left to check
        assertNotEquals(ApiResult.Success::class, repo.verifyOtp(number, resent)::class)
    }

    @Test
    fun anEmptyNumberMeansTheSignedInProfilesOwn() = runBlocking {
        val repo = AuthRepoImp(backend.remoteDataSource())
        // An empty number sends the code to the signed-in profile's own number.
        repo.sendOtp("") as ApiResult.Success
        assertNotNull(backend.server.smsTo("01011111111"))
    }
}
