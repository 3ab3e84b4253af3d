/*
 * Covers the home activity's side menu with the stub backend: its header, the options each kind of
 * user sees, the screen each option opens, profile switching and editing, and logout. openMenu
 * sets up an online device, clears the user log and signs in, so every log check sees only this
 * test's entries. Once tapping an option has closed the menu, reopen must be called before the
 * next tap. Helpers read state back from views, the nav host's shown fragment, dialogs recorded by
 * the driver, the user log and the stub server's data. Tests also edit that data before opening
 * the menu to set up their cases.
 */
package hussein.apps.talabaty.Fragments.Menu

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.LoginActivity
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.Model.profile.ProfileItem
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.URls
import hussein.apps.talabaty.Viewmodels.SharedViewModel
import hussein.apps.talabaty.dialog.profiles.ManageProfilesDialog
import hussein.apps.talabaty.dialog.profiles.UpdateProfileDetailsDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.AppDriver
import testsupport.StubBackend
import testsupport.WorkKeepingJobScheduler

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WorkKeepingJobScheduler::class])
class SideMenuTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private lateinit var home: HomeActivity
    private val session get() = GaldaLorApp.getInstance().session
    /**
     * Getters, so each use reads the stub's current first user, including edits a test has made.
     */
    private val sara get() = backend.server.data.getAsJsonArray("users")[0].asJsonObject
    private val connectivity get() = driver.app.getSystemService(ConnectivityManager::class.java)

    /** Starts the app as a user who signed in before, on a device that is online, and opens the menu from the toolbar. */
    private fun openMenu(email: String, password: String) {
        if (email != "sara@example.com") backend.preferences.setProfileId(null) // StubBackend selects Sara's profile
        // A capabilities object with internet, set on the active network so the app sees the
        // device as online.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Emptied before sign-in, so the log holds only entries from this test.
        Logger.getInstance().clearUserLog()
        home = driver.launchSignedIn(email, password) as HomeActivity
        reopen()
    }

    private fun reopen() {
        home.findViewById<View>(R.id.sideMenuItem).performClick()
        // Lets the drawer finish opening before rows are read or tapped.
        driver.advance(300)
    }

    private fun <T : View> view(id: Int) = home.findViewById<T>(id)
    private fun options() = driver.texts(view(R.id.rvMenuOptions))
    private fun tap(title: String) {
        // Taps the first row whose texts contain the title; first throws if no such row is shown.
        val rows = view<RecyclerView>(R.id.rvMenuOptions)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { title in driver.texts(it) }.performClick()
        // 800 ms of scheduler time for the chosen screen to be navigated to and drawn.
        driver.advance(800)
    }

    /**
     * The fragment the nav host now shows; throws if there is none.
     */
    private fun shownFragment() = home.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!
    private fun screen() = shownFragment().javaClass.simpleName
    /**
     * The newest dialog line in the driver's record of shown items.
     */
    private fun dialog() = driver.shown.last { it.startsWith("dialog") }
    /**
     * Turns the logger's JSON array into a list of its entry objects, in array order.
     */
    private fun logged() = Logger.getInstance().userLog.let { log -> (0 until log.length()).map { log.getJSONObject(it) } }
    /**
     * Only menu entries count, and each must be an open_side_menu action; the result is their view
     * names in order.
     */
    private fun opened() = logged().filter { it.getString("current_tab") == "side_menu" }.map { assertEquals("open_side_menu", it.getString("action")); it.getString("current_view") }
    /**
     * The resource the toolbar icon was made from, which tells the badged icon from the plain one.
     */
    private fun menuIcon() = shadowOf(home.toolbar.menu.findItem(R.id.sideMenuItem).icon).createdFromResId
    private fun header() = listOf(view<android.widget.TextView>(R.id.userNameNavigation).text.toString(),
        view<android.widget.TextView>(R.id.userEmailNavigation).text.toString())

    @Test
    fun headerShowsTheSelectedProfileAndRedrawsWhenAsked() {
        // A 40 by 30 PNG in a temp file, used as the profile picture through its file URI.
        val avatar = File.createTempFile("avatar", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        sara.getAsJsonArray("profiles")[0].asJsonObject.apply {
            // The profile is marked mobile-verified here; the copy used later has that field
            // removed, and the mark's visibility is checked both ways.
            addProperty("first_name", "Sosa"); addProperty("email", "sosa@example.com"); addProperty("mobile_verified_at", "2026-01-02T10:00:00Z")
            addProperty("profile_image", avatar.toURI().toString())
        }
        openMenu("sara@example.com", "sara-pass")
        assertEquals(listOf("Sosa", "sosa@example.com"), header())
        assertEquals(View.VISIBLE, view<View>(R.id.iv_verified).visibility)
        driver.advanceUntil(3000) { view<ImageView>(R.id.profileImageView).drawable is BitmapDrawable }
        // the profile's image, cropped to the circle's square
        assertEquals(listOf(30, 30), (view<ImageView>(R.id.profileImageView).drawable as BitmapDrawable).bitmap.let { listOf(it.width, it.height) })

        // A copy of the second profile without mobile_verified_at, so the stub data itself is left
        // unchanged.
        val omar = sara.getAsJsonArray("profiles")[1].asJsonObject.deepCopy().apply { remove("mobile_verified_at") }
        // Saves that profile locally, then asks the shared view model to redraw the header; the
        // short advance lets its observer run.
        ProfileItem.saveProfileData(Gson().fromJson(omar, ProfileItem::class.java))
        ViewModelProvider(home)[SharedViewModel::class.java].setHeader(true)
        driver.advance(50)
        assertEquals(listOf("Omar", "omar@example.com"), header())
        assertEquals(View.GONE, view<View>(R.id.iv_verified).visibility)
        // Without an image, the header falls back to the default account drawable.
        assertEquals(R.drawable.ic_account_default, shadowOf(view<ImageView>(R.id.profileImageView).drawable).createdFromResId)
    }

    private val profiles get() = sara.getAsJsonArray("profiles")
    private fun editor() = home.supportFragmentManager.findFragmentByTag("update_profile_dialog") as UpdateProfileDetailsDialog
    private fun deleteEnabled() = editor().requireView().findViewById<View>(R.id.delete_text_view).isEnabled
    private fun openHeaderEditor() = view<View>(R.id.userDataHeaderLayout).performClick().also { driver.advance(300) }

    /** Taps this profile's row, or its edit link, in the open profiles list (the menu's, or the one an editor reopened). */
    private fun inList(name: String, edit: Boolean = false) {
        // Looked up anew on each call, because after an editor closes the list may be a new dialog
        // in either fragment manager; last prefers the one under the shown fragment when both
        // exist.
        val list = { listOf(home.supportFragmentManager, shownFragment().childFragmentManager).mapNotNull { it.findFragmentByTag("manage_profile_dialog") }
            .last().requireView().findViewById<RecyclerView>(R.id.rv_profiles) }
        // Waits up to 5 s for the rows to load from the server.
        driver.advanceUntil(5_000) { list().childCount > 0 }
        // Rows are matched by first name followed by the family name. With edit set, the row's
        // edit link is tapped instead, and !! fails if the row has none.
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { "$name Adel" in driver.texts(it) }
        (if (edit) driver.find(row) { it.id == R.id.edit_profile_textview }!! else row).performClick()
        driver.advance(500)
    }

    /**
     * Opens Manage profiles and taps the named row, which makes that profile the current one.
     */
    private fun choose(name: String) = tap("Manage profiles").also { inList(name) }

    @Test
    fun choosingAProfileShowsItsNamePictureAndEmailInTheHeader() {
        val avatar = File.createTempFile("avatar", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        // Only the second profile gets a picture, so switching back to the first must show the
        // default icon.
        profiles[1].asJsonObject.addProperty("profile_image", avatar.toURI().toString())
        openMenu("sara@example.com", "sara-pass")
        choose("Omar")
        assertEquals(listOf("Omar", "omar@example.com"), header())
        driver.advanceUntil(3000) { view<ImageView>(R.id.profileImageView).drawable is BitmapDrawable }
        assertTrue(view<ImageView>(R.id.profileImageView).drawable is BitmapDrawable)
        choose("Sara")
        assertEquals(listOf("Sara", "sara@example.com"), header())
        assertEquals(R.drawable.ic_account_default, shadowOf(view<ImageView>(R.id.profileImageView).drawable).createdFromResId)
    }

    @Test
    fun renamingTheCurrentProfileShowsTheNewNameInTheHeader() {
        openMenu("sara@example.com", "sara-pass")
        choose("Omar")
        openHeaderEditor()
        // Saves a new first name through the header's editor; the header changes only once the
        // save completes, hence the wait.
        editor().requireView().findViewById<android.widget.TextView>(R.id.first_name_edittext).setText("Omer")
        editor().requireView().findViewById<View>(R.id.ok_text_view).performClick()
        driver.advanceUntil(5_000) { header()[0] == "Omer" }
        assertEquals(listOf("Omer", "omar@example.com"), header())
    }

    @Test
    fun theCurrentProfilesDeleteIsDisabledAndTheOtherProfilesStayDeletable() {
        // A third profile, a copy of the second with id 13 and another first name, to compare
        // against the current profile.
        profiles.add(profiles[1].asJsonObject.deepCopy().apply { addProperty("id", 13); addProperty("first_name", "Lina") })
        openMenu("sara@example.com", "sara-pass")
        choose("Omar")
        openHeaderEditor()
        // Delete is disabled for the current profile, whether the editor is opened from the header
        // or from the list.
        assertFalse(deleteEnabled())
        editor().dismiss()
        tap("Manage profiles")
        inList("Lina", edit = true)
        // For a profile that is not current, delete is enabled.
        assertTrue(deleteEnabled())
        editor().requireDialog().onBackPressed() // the profiles list opens again, loaded anew
        driver.advance(500)
        inList("Omar", edit = true)
        assertFalse(deleteEnabled())
    }

    @Test
    fun aUserWithAnAddressSeesEveryOptionButSubscribeAndChangeAddressWithTheUnreadCount() {
        openMenu("sara@example.com", "sara-pass")
        // The "2" is the unread notification count shown beside Notifications.
        assertEquals(listOf("Promo code", "Notifications", "2", "Services", "Refer a friend", "Points & rewards", "Pause deliveries",
            "Order reminders", "Change password", "Manage profiles", "Manage subscription", "Change language", "Help", "Log out"), options())
        // With unread notifications, the toolbar shows the badged menu icon.
        assertEquals(R.drawable.shell_side_menu_badge, menuIcon())
    }

    @Test
    fun eachOptionOpensItsScreenAndIsLogged() {
        openMenu("sara@example.com", "sara-pass")
        val screens = listOf("Promo code" to "PromoCodeFragment", "Notifications" to "NotificationFragment", "Services" to "CategoriesFragment",
            "Refer a friend" to "ReferFriendFragment", "Points & rewards" to "PointsFragment", "Pause deliveries" to "PauseDeliveriesFragment",
            "Order reminders" to "OrderReminderFragment", "Change password" to "ChangePasswordFragment",
            "Manage subscription" to "ManageSubscriptionFragment", "Change language" to "ChangeLanguageFragment", "Help" to "ContactUsFragment")
        // Opening a screen closes the menu, so it is reopened before each tap; the title serves as
        // the assertion message.
        for ((title, fragment) in screens) {
            reopen()
            tap(title)
            assertEquals(title, fragment, screen())
        }
        // One log entry per option, in tap order, each naming its screen.
        assertEquals(listOf("promo_code", "notifications", "bill_service", "refer_friend", "points_rewards", "pause_deliveries",
            "order_reminder_page", "change_password", "manage_subscription", "change_language", "contact_us"), opened())
        // Opening the notifications told the server they were seen and cleared the count and the badges.
        assertTrue(sara.getAsJsonArray("notifications").all { it.asJsonObject["viewed"].asBoolean })
        assertEquals(0, session.notificationsCount)
        assertEquals(R.drawable.shell_side_menu, menuIcon())
        reopen()
        // The count text is gone from the menu as well.
        assertFalse("2" in options())
    }

    @Test
    fun manageProfilesOpensTheEditableListAndOfflineTheNetworkDialog() {
        openMenu("sara@example.com", "sara-pass")
        tap("Manage profiles")
        val dialog = shownFragment().childFragmentManager.findFragmentByTag("manage_profile_dialog") as ManageProfilesDialog
        // The list opens with editing on, through its is_show_edit argument.
        assertTrue(dialog.isVisible && dialog.requireArguments().getBoolean("is_show_edit"))
        assertEquals(listOf("manage_profile"), opened())
        dialog.dismiss()

        // With no active network, the option shows the network error dialog instead of the list.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tap("Manage profiles")
        assertEquals("dialog Network error | No internet connection. Please check your connection and try again. | OK", dialog())
    }

    @Test
    fun tappingTheHeaderOpensTheProfileEditor() {
        openMenu("sara@example.com", "sara-pass")
        view<View>(R.id.userDataHeaderLayout).performClick()
        driver.advance(300)
        val editor = home.supportFragmentManager.findFragmentByTag("update_profile_dialog") as UpdateProfileDetailsDialog
        // The editor receives the current profile, id 11, as its argument.
        assertEquals(11, editor.requireArguments().getParcelable<ProfileItem>("profile_details")!!.id)
        assertTrue(dialog().startsWith("dialog Profile details | Sara | Adel"))
    }

    @Test
    fun logoutEndsTheSessionUploadsTheLogAndOpensLogin() {
        // Puts a device token in the default shared preferences, which the recorded logout below
        // carries.
        driver.app.getSharedPreferences(driver.app.packageName + "_preferences", 0).edit().putString("device_token", "device-1").apply()
        openMenu("sara@example.com", "sara-pass")
        tap("Log out")
        assertEquals("dialog Log out | Are you sure you want to log out? | Cancel | OK", dialog())
        driver.clickInDialog("OK")
        // Waits both for the login screen and for the local log to be emptied after its upload.
        driver.advanceUntil(10_000) { driver.current is LoginActivity && logged().isEmpty() }

        // The stub recorded exactly one logout, for user 1, carrying the stored device token.
        assertEquals("""[{"user":1,"device_token":"device-1"}]""", backend.server.data["logouts"].toString())
        assertTrue(driver.current is LoginActivity)
        // Only the two task flags are masked out, so other flags on the intent don't matter, but
        // both of these must be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, driver.current.intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(home.isFinishing)
        // The session is signed out, its token cleared to empty, and no profile id remains
        // selected.
        assertEquals(listOf(false, "", null), listOf(session.isLoggedIn, session.token, GaldaLorApp.getInstance().preferencesUtils.profileId))
        val uploaded = backend.server.data.getAsJsonArray("user_logs").last().asJsonObject.getAsJsonArray("entries")
        // The uploaded log ends with the logout action itself.
        assertEquals("submit_logout", (uploaded.last() as JsonObject)["action"].asString)
        assertEquals(emptyList<Any>(), logged())
    }

    @Test
    fun logoutKeepsTheUserLogWhenItsUploadFails() {
        openMenu("sara@example.com", "sara-pass")
        backend.server.data.remove("user_logs") // the upload then fails with a server error
        tap("Log out")
        driver.clickInDialog("OK")
        driver.advanceUntil(10_000) { driver.current is LoginActivity }
        // Extra time, so the failed upload has settled before the log is read.
        driver.advance(500)
        // The logout entry stays in the local log.
        assertEquals("submit_logout", logged().last().getString("action"))
    }

    @Test
    fun logoutCancelledRefusedOrUnreachableKeepsTheUser() {
        openMenu("sara@example.com", "sara-pass")
        tap("Log out")
        // Cancelling must not sign out; the final check shows no logout was recorded.
        driver.clickInDialog("Cancel")

        // The base URL points at a loopback address the test treats as unreachable, and is
        // restored in finally because BASE_URL is shared.
        val saved = URls.BASE_URL
        URls.BASE_URL = "http://127.0.0.1:9/api/"
        try {
            tap("Log out")
            driver.clickInDialog("OK")
            driver.advanceUntil(10_000) { dialog().startsWith("dialog Network error") }
        } finally {
            URls.BASE_URL = saved
        }
        assertTrue(dialog().startsWith("dialog Network error"))
        driver.clickInDialog("OK")

        // Changing the stub user's token sets up the refused case for the third attempt.
        sara.addProperty("token", "token-renewed")
        tap("Log out")
        driver.clickInDialog("OK")
        driver.advanceUntil(10_000) { dialog().startsWith("dialog An error") }
        assertEquals("dialog An error occurred | Something went wrong, please try again. | OK", dialog())
        // No attempt ended in a recorded logout, and the user is still signed in on the same home
        // activity.
        assertEquals(0, backend.server.data.getAsJsonArray("logouts").size())
        assertTrue(driver.current === home && session.isLoggedIn)
    }

    @Test
    fun aGuestSeesNoHeaderAndOnlyLanguageHelpLogoutAndChangeAddress() {
        // Gives the guest user an unread notification, yet the guest's count must stay 0.
        backend.server.data.getAsJsonArray("users")[2].asJsonObject.getAsJsonArray("notifications")
            .add(JsonObject().apply { addProperty("id", 9); addProperty("title", "Hello"); addProperty("viewed", false) })
        openMenu(GaldaLorApp.GUEST_EMAIL, GaldaLorApp.GUEST_PASSWORD)
        // Guests get no header at all.
        assertEquals(View.GONE, view<View>(R.id.linHeader).visibility)
        assertEquals(listOf("Change address", "Change language", "Help", "Log out"), options())
        assertEquals(0, session.notificationsCount)
    }

    @Test
    fun aUserWithoutAnAddressSeesTheActivationOptions() {
        openMenu("mona@example.com", "mona-pass")
        assertEquals(listOf("Mona", "mona@example.com"), header())
        assertEquals(listOf("Subscribe now", "Promo / referral code", "Change address", "Change password", "Change language", "Help", "Log out"), options())
        tap("Subscribe now")
        assertEquals("SubscriptionBundlesFragment", screen())
        reopen()
        tap("Change address")
        assertEquals("ChangeAddressFragment", screen())
        // Only these two options were logged, in tap order.
        assertEquals(listOf("un_active_user_subscription", "change_address"), opened())
    }
}
