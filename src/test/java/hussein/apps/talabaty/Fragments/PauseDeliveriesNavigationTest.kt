/*
 * Drives the signed-in home screen through its side menu to the pause-deliveries screen. It checks
 * that, with no holidays set, the screen shows only the empty message, the add button and the
 * logo. It then checks that the add button navigates to the holiday dialog destination. The menu
 * row is found by its title rather than by position, and each row is scrolled into view first
 * because a RecyclerView only binds rows that are on screen.
 */
package hussein.apps.talabaty.Fragments

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.dialog.CreateHolidayDialogue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class PauseDeliveriesNavigationTest {
    @get:Rule
    val backend = StubBackend()
    /**
     * Lazy, so the driver is first made inside the test body, after the StubBackend rule has
     * wrapped the test.
     */
    private val driver by lazy { AppDriver() }

    @Test
    fun theSideMenuOpensPauseDeliveriesWhoseButtonOpensTheHolidayDialog() {
        val home = driver.launchSignedIn() as HomeActivity
        shadowOf(home).clickMenuItem(R.id.sideMenuItem)
        driver.advance(200)
        val menu = home.findViewById<RecyclerView>(R.id.rvMenuOptions)
        // first throws NoSuchElementException when no row carries the pause-deliveries title, so
        // the test fails instead of clicking a wrong row.
        val row = (0 until menu.adapter!!.itemCount).first { position ->
            menu.scrollToPosition(position)
            driver.advance(50)
            val title = menu.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.menuOptionTitle)
            title.text == home.getString(R.string.pause_deliveries)
        }
        menu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        driver.advance(200)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The primary navigation fragment is the destination now on top of the host's back stack.
        val screen = host.childFragmentManager.primaryNavigationFragment as PauseDeliveriesFragment
        val shown = driver.texts(screen.requireView())
        // The screen's texts must be exactly these two strings, in this order.
        assertEquals(listOf(home.getString(R.string.pause_deliveries_no_holidays), home.getString(R.string.pause_deliveries_add_holiday)), shown)
        assertEquals(View.VISIBLE, screen.holidaysLogo.visibility)
        screen.addHolidayButton.performClick()
        driver.advance(200)
        assertEquals(R.id.dialogPause, host.navController.currentDestination!!.id)
        val dialog = host.childFragmentManager.fragments.last() as CreateHolidayDialogue
        assertTrue(dialog.requireDialog().isShowing)
    }
}
