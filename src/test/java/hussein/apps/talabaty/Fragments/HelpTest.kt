/*
 * Exercises the Help screen reached from the side menu, using the stub backend and the navigation
 * controller of the home activity's nav host. openHelp must run first, since nav and screen read
 * from the home activity it sets; screen returns the fragment the nav host currently shows. One
 * test checks both entries, and that the FAQs screen lists each question followed by its answer in
 * the server's order. The other makes the FAQ request fail and expects the network toast, an empty
 * list and no spinner.
 */
package hussein.apps.talabaty.Fragments

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

/** Side menu → Help, its two entries, and the FAQs the server holds. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private lateinit var home: HomeActivity
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
    private fun screen() = home.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

    /** Signs in, opens the side menu from the toolbar and taps Help. */
    private fun openHelp() {
        home = driver.launchSignedIn() as HomeActivity
        home.findViewById<View>(R.id.sideMenuItem).performClick()
        driver.advance(300)
        // Taps the first menu row whose texts include Help; first throws if no row matches.
        val rows = home.findViewById<RecyclerView>(R.id.rvMenuOptions)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Help" in driver.texts(it) }.performClick()
        driver.advance(500)
    }

    private fun tap(entry: Int) {
        screen().requireView().findViewById<View>(entry).performClick()
        driver.advance(300)
    }

    @Test
    fun helpShowsItsTwoEntriesAndTheFaqsListEveryQuestionAndAnswer() {
        // Adds a FAQ before the screen loads; the later size check of 3 shows the stub already
        // held two.
        backend.server.data.getAsJsonArray("faqs").add(JsonObject().apply { addProperty("question", "Can I pause?"); addProperty("answer", "Yes, from the menu.") })
        openHelp()
        assertEquals(listOf("FAQs", "Reviews"), driver.texts(screen().requireView()))
        tap(R.id.tv_faqs)
        // The list stays empty until the reply arrives, so waiting for any text waits for the
        // load.
        driver.advanceUntil(3000) { driver.texts(screen().requireView()).isNotEmpty() }
        assertEquals(R.id.faqsFragment, nav.currentDestination!!.id)
        assertEquals(backend.server.data.getAsJsonArray("faqs").flatMap { listOf(it.asJsonObject["question"].asString, it.asJsonObject["answer"].asString) },
            driver.texts(screen().requireView()))
        assertEquals(3, backend.server.data.getAsJsonArray("faqs").size())
        assertFalse(driver.spinnerShown())
        nav.popBackStack()
        driver.advance(300)
        tap(R.id.tv_reviews)
        assertEquals(R.id.reviewsFragment, nav.currentDestination!!.id)
    }

    @Test
    fun anUnreachableServerShowsTheNetworkMessageOnTheFaqsScreen() {
        openHelp()
        // Accepts each connection and closes it unanswered a moment later, so the spinner shows first.
        val dropping = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        // A daemon thread, so it does not keep the JVM alive; closing the socket makes accept
        // throw, which runCatching absorbs to end the loop.
        thread(isDaemon = true) { runCatching { while (true) dropping.accept().use { Thread.sleep(300) } } }
        // Points the app at this socket through the app.server system property.
        System.setProperty("app.server", "http://127.0.0.1:${dropping.localPort}/")
        tap(R.id.tv_faqs)
        driver.advanceUntil(5000) { ShadowToast.getTextOfLatestToast() != null }
        dropping.close()
        assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.faqsFragment, nav.currentDestination!!.id)
        // After the failure no rows are shown and the spinner is gone.
        assertEquals(emptyList<String>(), driver.texts(screen().requireView()))
        assertFalse(driver.spinnerShown())
    }
}
