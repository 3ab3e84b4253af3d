/*
 * Runs the app from the splash activity as a returning user whose session already holds login
 * details. It then checks what the login leaves behind: the activity reached, stored preferences,
 * the auth token, analytics log tags, the user log, stub-server records and intent extras. Other
 * tests cover a wrong password, an unreachable server, a newer server version that holds the
 * splash on an update prompt, deep and campaign links, the stored language and the home activity's
 * MainViewModel. start() must run before results are read, since it waits until the splash is left
 * or a dialog appears.
 */
package hussein.apps.talabaty

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.Model.MessageEvent
import hussein.apps.talabaty.Model.Session
import hussein.apps.talabaty.Utils.URls
import hussein.apps.talabaty.Viewmodels.MainViewModel
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class SplashSessionTest {
    @get:Rule
    val backend = StubBackend()
    private val driver by lazy { AppDriver() }
    /**
     * Lazy like the driver, so both are made inside a test rather than when the class is built.
     */
    private val session by lazy { Session(driver.app) }
    /**
     * Read through the app singleton on each access.
     */
    private val preferences get() = GaldaLorApp.getInstance().preferencesUtils

    /** Starts the app as a user who signed in before, and waits for the login to answer. */
    private fun start(email: String, password: String, link: String? = null) {
        session.setIsLoggedIn(true)
        session.setEmail(email)
        session.setPassword(password)
        // Cleared so logActions sees only what this launch writes.
        Logger.getInstance().clearUserLog()
        driver.launch(link)
        // Ends as soon as the splash is replaced or a dialog is the last thing shown, waiting at
        // most 8 s.
        driver.advanceUntil(8000) { driver.current !is SplashActivity || driver.shown.last().startsWith("dialog") }
    }

    /**
     * Only the "action" field of each log entry, in order.
     */
    private fun logActions() = Logger.getInstance().userLog.let { log -> (0 until log.length()).map { log.getJSONObject(it).getString("action") } }

    @Test
    fun userWithAnAddressIsLoggedInWithTheirProfile() {
        start("sara@example.com", "sara-pass")
        assertTrue(driver.current is HomeActivity)
        assertTrue(driver.current.intent.hasExtra("order_motivation"))
        // A login with an address stores the coverage flag, the address and profile ids, the
        // mobile number, the verification flag and the auth token. The verification read defaults
        // to true, so false here was written.
        assertEquals(1, preferences.getInt("iscovered", 0))
        assertEquals(5L, preferences.addressId)
        assertEquals(11, preferences.profileId)
        assertEquals("01011111111", preferences.getString("mobil_num", ""))
        assertFalse(preferences.getBoolean("mobile_verified_at", true))
        assertEquals("token-sara", com.galdalor.core.common.SharedVariables.authToken)
        assertEquals(listOf("app_launch"), logActions())
    }

    @Test
    fun userWithoutAnAddressStoresTheRegisteredAreaAndFiresTheActivationEvent() {
        start("mona@example.com", "mona-pass")
        assertTrue(driver.current is HomeActivity)
        // This user has no address, so 0 is stored; the registered area and compound names are
        // kept instead, and the activation event is logged under three tags.
        assertEquals(0L, preferences.addressId)
        assertEquals("01055555555", preferences.getString("mobil_num", ""))
        assertTrue(preferences.getBoolean("is_old_user", false) && preferences.getBoolean("can_skip_otp", false))
        assertEquals("Sheikh Zayed" to "الشيخ زايد", preferences.getString("area_en_name", "") to preferences.getString("area_ar_name", ""))
        assertEquals("Beverly Hills", preferences.getString("compound_en_name", ""))
        val events = ShadowLog.getLogs().filter { it.msg.contains("First_Session_After_Activation") }.map { it.tag }
        assertEquals(setOf("BranchEvent", "FirebaseAnalytics", "AppEventsLogger"), events.toSet())
    }

    @Test
    fun guestLogsInWithTheGuestPasswordAndWritesNoLaunchLog() {
        start("guest@talabaty.app", "forgotten")
        assertTrue(driver.current is HomeActivity)
        // The guest login stores a blank compound name and writes no user-log entry, not even
        // app_launch.
        assertEquals(" ", preferences.getString("compound_en_name", ""))
        assertEquals(emptyList<String>(), logActions())
    }

    @Test
    fun deepLinkParametersReachHomeActivity() {
        // Query parameters of the link become extras of the home activity's intent, with
        // "dynamic_link" set to "deep_link".
        start("sara@example.com", "sara-pass", "https://shop.example/open?type=product&associated_value=9&type_id=501&checksum=c1")
        val extras = driver.current.intent
        assertEquals(listOf("deep_link", "product", "501", "c1"),
            listOf("dynamic_link", "type", "type_id", "checksum").map { extras.getStringExtra(it) })
    }

    @Test
    fun campaignLinksAreTrackedForLoggedOutAndLoggedInUsers() {
        Logger.getInstance().clearUserLog()
        // Logged out, the campaign id is only stored in the default shared preferences. The
        // server's events list later holds it and the second campaign, each with its own action
        // type.
        driver.launch("https://shop.example/open?campaignid=spring-offer")
        driver.advance(600)
        assertEquals("spring-offer", driver.app.getSharedPreferences(driver.app.packageName + "_preferences", 0).getString("campaign_id", null))
        // The session id set here is the user_id sent with the logged-in campaign event.
        session.setId(1)
        start("sara@example.com", "sara-pass", "https://shop.example/open?campaignid=ramadan")
        val events = backend.server.data.getAsJsonArray("campaign_events").map { it.asJsonObject }
        assertEquals(listOf("spring-offer" to "1", "ramadan" to "3"), events.map { it["campaign_id"].asString to it["action_type_id"].asString })
        assertEquals("1", events[1]["user_id"].asString)
        // The reopen entry may arrive after the launch, so this waits up to 3 s for it.
        driver.advanceUntil(3000) { "campaign_reopen" in logActions() }
        assertTrue(logActions().containsAll(listOf("campaign_reopen", "app_launch")))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageThenTheLoginScreen() {
        start("sara@example.com", "wrong")
        // The server's message is the last thing shown, in a dialog, and OK leads to the login
        // screen.
        assertTrue(driver.shown.last().contains("The email or password is not correct"))
        driver.clickInDialog("OK")
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun unreachableServerShowsTheNetworkDialogThenTheLoginScreen() {
        // Swapped only during the launch and restored in finally; the failure is already on screen
        // when start returns.
        val saved = URls.BASE_URL
        URls.BASE_URL = "http://127.0.0.1:9/api/"
        try {
            start("sara@example.com", "sara-pass")
        } finally {
            URls.BASE_URL = saved
        }
        assertTrue(driver.shown.last().startsWith("dialog " + driver.app.getString(R.string.title_network_error)))
        driver.clickInDialog("OK")
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun newerServerVersionAsksForAnUpdateInsteadOfOpeningHome() {
        // A server version above the app's holds the splash on an update prompt naming that
        // version; the PHONE_DIALOG event then lets it continue home.
        backend.server.data.addProperty("app_current_version", "17.0")
        start("sara@example.com", "sara-pass")
        assertTrue(driver.current is SplashActivity)
        assertTrue(driver.shown.last().contains("17.0"))
        EventBus.getDefault().post(MessageEvent(MessageEvent.PHONE_DIALOG))
        driver.advance(300)
        assertTrue(driver.current is HomeActivity)
    }

    @Test
    fun versionsAreComparedPartByPart() {
        // "16.10" triggers the prompt while "16.0.5" does not, so each dot-separated part is
        // compared on its own. start() runs twice here, and the second launch goes home.
        backend.server.data.addProperty("app_current_version", "16.10")
        start("sara@example.com", "sara-pass")
        assertTrue(driver.shown.last().contains("16.10") && driver.current is SplashActivity)
        backend.server.data.addProperty("app_current_version", "16.0.5")
        start("sara@example.com", "sara-pass")
        assertTrue(driver.current is HomeActivity)
    }

    @Test
    fun theStoredLanguageIsAppliedToTheSplashScreen() {
        // Set before launch, so the splash is built with the Arabic locale.
        session.setLanguage("ar")
        val splash = driver.launch()
        assertEquals("ar", splash.resources.configuration.locales[0].language)
    }

    @Test
    fun mainViewModelFromHiltKeepsTheActivityFlagsAndReportsConversionData() {
        start("sara@example.com", "sara-pass")
        // The activity's default factory yields the Hilt-built model. It starts with the covered,
        // active and profile flags set and the others clear.
        val model = ViewModelProvider(driver.current as HomeActivity).get(MainViewModel::class.java)
        assertTrue(model.isCovered() && model.isActiveUser() && model.isProfileSelected())
        assertFalse(model.isShowAppTutorial || model.getIsMobileVerified() || model.isWarningTimeIsShown())
        model.setShowAppTutorial(true)
        model.setIsMobileVerified(true)
        model.warningTimeIsShown()
        // setLang writes through to the session's stored language.
        model.setLang("ar")
        assertTrue(model.isShowAppTutorial && model.getIsMobileVerified() && model.isWarningTimeIsShown())
        assertEquals("ar", session.language)
        // The conversion map is sent to the stub server and stored under the first user's
        // "conversion_data"; 500 ms lets the request finish.
        model.reportConversionData(mapOf("media_source" to "ads"))
        driver.advance(500)
        val users = backend.server.data.getAsJsonArray("users")
        assertEquals("ads", users[0].asJsonObject["conversion_data"].asJsonObject["media_source"].asString)
    }
}
