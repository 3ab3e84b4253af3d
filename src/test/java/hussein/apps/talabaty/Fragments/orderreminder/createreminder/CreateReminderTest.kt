/*
 * Tests creating reminders from the reminders list's Add action, signed in as the first stub user.
 * Each test sets the time picker, optionally chooses days and saves, then checks the reminders
 * list, the toasts and the first profile's reminder array on the stub server. That array starts
 * with one reminder, which the counts and drop(1) below take into account.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import android.widget.TimePicker
import hussein.apps.talabaty.R
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

/** The reminders list's Add, as Sara from the launcher and the side menu. */
@RunWith(RobolectricTestRunner::class)
class CreateReminderTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private val screen get() = driver.current.window.decorView
    private val saraReminders get() = backend.server.data.getAsJsonArray("users")[0].asJsonObject
        .getAsJsonArray("profiles")[0].asJsonObject.getAsJsonArray("reminders")

    private fun tap(text: String) = driver.tap(screen, text)

    /** Signs in as Sara once, then opens the side menu's Order reminders and taps Add. */
    private fun openAdd() {
        // Signs in only on the first call.
        if (driver.shown.isEmpty()) driver.launchSignedIn()
        shadowOf(driver.current).clickMenuItem(R.id.sideMenuItem)
        driver.advance(100)
        tap("Order reminders")
        driver.advanceUntil(3000) { !driver.spinnerShown() }
        tap("Add reminder")
    }

    /** Picks the time and the chosen days (null: every day), and saves. */
    private fun save(hour: Int, minute: Int, days: List<String>? = null) {
        // The time is set as a 24-hour hour and minute.
        screen.findViewById<TimePicker>(R.id.tp_reminder_time).apply { currentHour = hour; currentMinute = minute }
        // Without a day list the default every-day option is kept; otherwise Chosen days is
        // tapped, then each day's label.
        days?.let { tap("Chosen days"); it.forEach(::tap) }
        tap("Save")
        driver.advanceUntil(3000) { !driver.spinnerShown() }
    }

    private fun onCreateScreen() = driver.shown.last().endsWith(".CreateReminderFragment")

    @Test
    fun anEveryDayAndATwoDayReminderAreCreatedAndListedUnderTheProfile() {
        openAdd()
        save(21, 45)
        openAdd()
        save(7, 5, listOf("Mon", "Wed"))
        // Waits for the list to show the second new reminder before reading it.
        driver.advanceUntil(3000) { driver.texts(screen).contains("07:05 AM") }
        assertEquals(listOf("Sara", "08:30 AM", "Every day", "09:45 PM", "Every day", "07:05 AM", "Mon, Wed", "Omar", "07:00 PM", "Sun, Thu"),
            driver.texts(screen.findViewById(R.id.rv_reminders)))
        // Times are stored in 24-hour form; every_day carries no days, and Mon and Wed are stored
        // as 2 and 4.
        assertEquals(listOf("21:45 every_day []", "07:05 specific_days [2,4]"), saraReminders.drop(1).map {
            it.asJsonObject.let { r -> "${r["time"].asString} ${r["repetition_type"].asString} ${r["days"]}" }
        })
    }

    @Test
    fun chosenDaysWithNoDayShowTheServersRefusal() {
        openAdd()
        // An empty list selects Chosen days without picking any day, which the server refuses.
        save(9, 0, emptyList())
        assertEquals("choose every day or the days of the week", ShadowToast.getTextOfLatestToast())
        assertTrue(onCreateScreen())
        assertFalse(driver.spinnerShown())
        assertEquals(1, saraReminders.size())
    }

    @Test
    fun anUnreachableServerShowsTheNetworkMessage() {
        openAdd()
        // A just-closed free port refuses connections, so saving fails with the network message
        // and nothing is added.
        System.setProperty("app.server", "http://127.0.0.1:${ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }}/")
        save(9, 0)
        assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast())
        assertTrue(onCreateScreen())
        assertFalse(driver.spinnerShown())
        assertEquals(1, saraReminders.size())
    }
}
