/*
 * Tests the mobile verification dialog that the home activity opens, with a remembered session
 * against the stub server. `open` stores credentials in `Session`, launches, runs an optional hook
 * and then opens the dialog, returning it so tests can reach its binding. The stub records each
 * SMS code per number in `smsTo` and keeps per-number OTP state under `otp`, which tests read and
 * delete to control what a resend produces. The resend countdown is driven by idling the main
 * looper for set durations, while server responses are awaited with `driver.advance`.
 */
package hussein.apps.talabaty.dialog.verify

import android.app.ProgressDialog
import android.os.Looper
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Session
import hussein.apps.talabaty.Model.profile.ProfileItem
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Viewmodels.SharedViewModel
import hussein.apps.talabaty.databinding.DialogVerifyUserBinding
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

/** The mobile verification dialog as HomeActivity opens it, for users signed in against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MobileVerificationDialogTest {
    @get:Rule
    val backend = StubBackend()
    private val driver by lazy { AppDriver() }
    /**
     * A getter, because the current activity is only known after `launch`.
     */
    private val home get() = driver.current as HomeActivity
    private val sara = "01011111111"

    /** Signs in as a user who signed in before, reaches HomeActivity and opens the dialog. */
    private fun open(email: String = "sara@example.com", password: String = "sara-pass", before: () -> Unit = {}): VerifyUserDialog {
        // Written before launch so the app starts straight into the home screen as an already
        // signed-in user.
        Session(driver.app).apply { setIsLoggedIn(true); setEmail(email); setPassword(password) }
        driver.launch()
        driver.advance(1500)
        // Runs after launch and before the dialog opens, so a server change here affects only the
        // dialog's own requests.
        before()
        home.openVerifyUserDialog()
        driver.advance(300)
        return dialog()!!
    }

    private fun dialog() = home.supportFragmentManager.findFragmentByTag("verify_user_dialog") as VerifyUserDialog?

    private fun user(id: Int) = backend.server.data.getAsJsonArray("users")[id - 1].asJsonObject

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Matches only a running countdown of 01:59 or less: "Resend the code in 00:42" matches, while
     * "Resend" or "02:00" do not.
     */
    private fun counting(b: DialogVerifyUserBinding) = Regex("Resend the code in 0[01]:[0-5][0-9]").matches(b.tvSendAgain.text)

    private fun spinnerShowing() = ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing }

    @Test
    fun openingSendsACodeShowsTheNumberAndCountsDownToResend() {
        val b = open().binding
        assertNotNull(backend.server.smsTo(sara))
        assertEquals(sara, b.tvPhoneNum.text.toString())
        assertTrue(counting(b) && !b.tvSendAgain.isEnabled)
        assertFalse(b.btDismiss.isVisible || b.ivPhoneNumEdit.isVisible)
        // After 58 seconds resend is still locked, and two seconds later it is open, so the
        // countdown ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58))
        assertFalse(b.tvSendAgain.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(driver.app.getString(R.string.resend), b.tvSendAgain.text.toString())
        assertTrue(b.tvSendAgain.isEnabled && b.tvSendAgain.isClickable)
        assertEquals(driver.app.getColor(R.color.orange), b.tvSendAgain.currentTextColor)
    }

    @Test
    fun typingTheCodeVerifiesItAndAWrongOneShowsTheServersMessage() {
        val b = open().binding
        val code = backend.server.smsTo(sara)
        // Picks a value that surely differs from the code sent, so the first try is always wrong.
        b.pvOtpCode.setText(if (code == "000000") "111111" else "000000")
        driver.advance(300)
        assertEquals("the code is not correct", toast())
        assertTrue(dialog()!!.dialog!!.isShowing)

        b.pvOtpCode.setText(code)
        driver.advance(1500)
        val preferences = GaldaLorApp.getInstance().preferencesUtils
        assertTrue(preferences.getBoolean("mobile_verified_at", false))
        assertEquals(sara, preferences.getString("mobil_num", ""))
        assertNotNull(preferences.getObject("profile_objects", ProfileItem::class.java)!!.mobileVerifiedAt)
        assertEquals(true, ViewModelProvider(home).get(SharedViewModel::class.java).header.value)
        assertEquals(driver.app.getString(R.string.mobile_number_verified_successfully), toast())
        assertNull(dialog())
        assertFalse(user(1).getAsJsonArray("profiles")[0].asJsonObject["mobile_verified_at"].isJsonNull)
        // After the dialog closes on success, two more idle seconds must leave the text unchanged,
        // showing the timer stopped with it.
        val countdown = b.tvSendAgain.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("the countdown ended with the dialog", countdown, b.tvSendAgain.text.toString())
    }

    @Test
    fun sendingAnEmptyCodeAsksForItAndSendsNothing() {
        val b = open().binding
        b.btSendCode.performClick()
        driver.advance(300)
        assertEquals(driver.app.getString(R.string.please_enter_code), toast())
        // The remaining attempts are untouched, so an empty code never reached the server.
        assertEquals(3, backend.server.data.getAsJsonObject("otp").getAsJsonObject(sara)["attempts_remaining"].asInt)
        assertTrue(dialog()!!.dialog!!.isShowing)
    }

    @Test
    fun resendClearsTheCodeAsksAgainGreysTheLinkAndRestartsTheCountdown() {
        val b = open().binding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        b.pvOtpCode.setText("12")
        // Dropping the old OTP entry means any entry found afterwards was made by this resend.
        backend.server.data.getAsJsonObject("otp").remove(sara)
        b.tvSendAgain.performClick()
        driver.advance(300)
        assertEquals("", b.pvOtpCode.text.toString())
        assertEquals(backend.server.smsTo(sara), backend.server.data.getAsJsonObject("otp").getAsJsonObject(sara)["code"].asString)
        assertFalse(b.tvSendAgain.isEnabled)
        assertEquals(driver.app.getColor(R.color.gray), b.tvSendAgain.currentTextColor)
        assertTrue(counting(b))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(b.tvSendAgain.isEnabled)
    }

    @Test
    fun aNewUserChangesTheNumberAndVerifiesTheNewOne() {
        // Set before launch, so the sign-in response for user 2 already carries this value.
        user(2).addProperty("has_inactive_address", false)
        val b = open("mona@example.com", "mona-pass").binding
        assertTrue(b.ivPhoneNumEdit.isVisible && !b.lvChangeProfile.isVisible)
        b.ivPhoneNumEdit.performClick()
        assertTrue(b.etPhoneNum.isVisible && b.btApplyUpdatePhone.isVisible && !b.btApplyUpdatePhone.isEnabled)
        // Ten digits keep apply disabled, and the eleventh added below enables it.
        b.etPhoneNum.setText("0106666666")
        assertFalse(b.btApplyUpdatePhone.isEnabled)
        b.etPhoneNum.append("6")
        // the code field leaves the apply button as the number set it
        b.pvOtpCode.setText("1")
        assertTrue(b.btApplyUpdatePhone.isEnabled)
        b.btApplyUpdatePhone.performClick()
        driver.advance(300)
        val number = "01066666666"
        assertEquals(number, b.tvPhoneNum.text.toString())
        assertFalse(b.etPhoneNum.isVisible || b.btApplyUpdatePhone.isVisible)

        // Once the countdown has run out, the stale entry for the new number is removed, so the
        // code typed below is the one this resend created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        backend.server.data.getAsJsonObject("otp").remove(number)
        b.tvSendAgain.performClick()
        driver.advance(300)
        b.pvOtpCode.setText(backend.server.smsTo(number))
        driver.advance(300)
        assertNull(dialog())
        assertEquals(number, user(2)["mobile"].asString)
        assertEquals(number, GaldaLorApp.getInstance().preferencesUtils.getString("mobil_num", ""))
    }

    @Test
    fun anActiveUserSwitchesProfileAndAUserWhoMaySkipDismisses() {
        // With skipping allowed, the dismiss button shows and closes the dialog without verifying.
        user(1).addProperty("mobile_verification_skipable", true)
        val b = open().binding
        assertTrue(b.btDismiss.isVisible && b.lvChangeProfile.isVisible)
        b.btDismiss.performClick()
        driver.advance(100)
        assertNull(dialog())

        home.openVerifyUserDialog()
        driver.advance(300)
        dialog()!!.binding.tvChangeProfile.performClick()
        driver.advance(100)
        val profiles = home.supportFragmentManager.findFragmentByTag("manage_profile_dialog") as ManageProfilesDialog
        assertTrue(profiles.dialog!!.isShowing)
        // The profiles list opens from here with editing off and marked as coming from
        // verification.
        assertEquals(listOf(false, true), listOf("is_show_edit", "openFromVerification").map { profiles.requireArguments().getBoolean(it) })
        assertNull(dialog())
    }

    @Test
    fun anUnreachableServerShowsTheErrorAndLeavesNoSpinner() {
        // An unreachable local address is set before the dialog opens, so the first code request
        // already fails.
        val b = open { System.setProperty("app.server", "http://127.0.0.1:9/") }.binding
        assertEquals("please check your network connection", toast())
        assertFalse(spinnerShowing())
        ShadowToast.reset()
        b.pvOtpCode.setText("123456")
        driver.advance(300)
        assertEquals("please check your network connection", toast())
        assertFalse(spinnerShowing())
        // After the countdown, resend is tried as well, so all three requests (open, verify,
        // resend) are shown to fail without leaving a spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        ShadowToast.reset()
        b.tvSendAgain.performClick()
        driver.advance(300)
        assertEquals("please check your network connection", toast())
        assertFalse(spinnerShowing())
        assertTrue(dialog()!!.dialog!!.isShowing)
    }
}
