/*
 * Covers the order-reminders list under the side menu, signed in as the first stub user, whose
 * profiles 11 and 12 each start with one reminder on the stub server. Tests read the list's texts
 * and no-data image, follow the Add action, and delete rows through a confirmation dialog,
 * checking the server's reminder arrays afterwards. Failure cases first make the server forget a
 * reminder, or point the app at a local socket that drops every connection. They then expect a
 * toast and no spinner left showing.
 */
package hussein.apps.talabaty.Fragments.orderreminder

import android.view.View
import android.widget.TextView
import com.google.gson.JsonArray
import hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderFragment
import hussein.apps.talabaty.Model.Session
import hussein.apps.talabaty.R
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The order reminders screen, reached from the side menu as Sara. */
@RunWith(RobolectricTestRunner::class)
class OrderRemindersTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private val screen get() = driver.current.window.decorView

    /**
     * Climbs to the nearest ancestor with a click listener, since the matched view may be a plain
     * label inside a clickable row; some ancestor must have one.
     */
    private fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        // 600 ms lets the click's navigation or request settle.
        driver.advance(600)
    }

    private fun tapText(text: String, root: View = screen) = tap(driver.find(root) { it is TextView && it.text.toString() == text }!!)

    /** Signs in as Sara once, then opens the side menu from the toolbar and taps "Order reminders". */
    private fun openReminders() {
        // First call only: stores a logged-in session so the launch signs in directly, then waits
        // up to 4 s for the home activity.
        if (driver.shown.isEmpty()) {
            Session(driver.app).apply { setIsLoggedIn(true); setEmail("sara@example.com"); setPassword("sara-pass") }
            driver.launch()
            driver.advanceUntil(4000) { driver.shown.any { it.endsWith(".HomeActivity") } }
        }
        shadowOf(driver.current).clickMenuItem(R.id.sideMenuItem)
        driver.advance(100)
        tapText(driver.app.getString(R.string.orders_reminders))
    }

    private fun tapDelete(time: String) {
        // The time label sits two levels below the row that holds its delete icon.
        val row = driver.find(screen) { it is TextView && it.text.toString() == time }!!.parent.parent as View
        tap(row.findViewById(R.id.iv_delete_reminder))
    }

    /**
     * Reminders of one profile of the first stub user, found by profile id; first throws if no
     * profile has that id.
     */
    private fun serverReminders(profile: Int): JsonArray = backend.server.data.getAsJsonArray("users")[0].asJsonObject
        .getAsJsonArray("profiles").first { it.asJsonObject["id"].asInt == profile }.asJsonObject.getAsJsonArray("reminders")

    private fun listTexts() = driver.texts(screen.findViewById(R.id.rv_reminders))
    private fun noDataShown() = screen.findViewById<View>(R.id.iv_no_data).isShown
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun listShowsEachProfilesRemindersAndTheNoDataImageWithNone() {
        openReminders()
        assertTrue(driver.shown.last().endsWith(".OrderReminderFragment"))
        // Each profile name is followed by its reminders' time and repetition.
        assertEquals(listOf("Sara", "08:30 AM", "Every day", "Omar", "07:00 PM", "Sun, Thu"), listTexts())
        assertFalse(noDataShown())

        // Emptying both profiles on the server and then reopening shows an empty list and the
        // no-data image.
        serverReminders(11).remove(0)
        serverReminders(12).remove(0)
        openReminders()
        assertEquals(emptyList<String>(), listTexts())
        assertTrue(noDataShown())
    }

    @Test
    fun addOpensTheCreateReminderDestination() {
        openReminders()
        tapText("Add reminder")
        assertEquals("fragment " + CreateReminderFragment::class.java.name, driver.shown.last())
    }

    @Test
    fun deleteAsksForConfirmationAndOkDeletesOnTheServerWhileCancelKeepsIt() {
        openReminders()
        tapDelete("08:30 AM")
        assertTrue(driver.texts(dialog()).contains("Do you want to delete this reminder?"))
        // Cancel leaves both the server entry and the row.
        tapText("Cancel", dialog())
        assertEquals(1, serverReminders(11).size())
        assertTrue(listTexts().contains("08:30 AM"))

        tapDelete("08:30 AM")
        tapText("OK", dialog())
        assertEquals(0, serverReminders(11).size())
        // OK removes the reminder on the server, and the list then holds only the other profile's.
        assertEquals(listOf("Omar", "07:00 PM", "Sun, Thu"), listTexts())
        assertFalse(driver.spinnerShown())
    }

    @Test
    fun aServerErrorShowsItsMessageAndNoSpinner() {
        openReminders()
        // Removing the reminder on the server first makes the delete fail with the server's own
        // message.
        serverReminders(12).remove(0) // deleted elsewhere meanwhile
        tapDelete("07:00 PM")
        tapText("OK", dialog())
        assertEquals("reminder not found", ShadowToast.getTextOfLatestToast())
        assertFalse(driver.spinnerShown())
    }

    @Test
    fun aServerThatDropsTheConnectionLeavesNoSpinnerOnDeleteOrList() {
        openReminders()
        // Accepts each connection and closes it unanswered a moment later.
        val dropping = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        // runCatching ends the loop once the socket is closed and accept throws; as a daemon, the
        // thread does not keep the JVM alive.
        thread(isDaemon = true) { runCatching { while (true) dropping.accept().use { Thread.sleep(300) } } }
        System.setProperty("app.server", "http://127.0.0.1:${dropping.localPort}/")
        try {
            tapDelete("08:30 AM")
            tapText("OK", dialog())
            // 1.5 s is longer than the 300 ms each connection is held, so the drop has happened
            // before the toast is checked.
            driver.advance(1500)
            assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast())
            assertFalse(driver.spinnerShown())

            ShadowToast.reset()
            openReminders()
            driver.advance(1500)
            assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast())
            assertFalse(driver.spinnerShown())
        } finally {
            dropping.close()
        }
        // The dropped delete never reached the stub, so the reminder is still there.
        assertEquals(1, serverReminders(11).size())
    }
}
