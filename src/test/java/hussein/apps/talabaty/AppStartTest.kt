/*
 * Launches the app signed out, with the stub backend, and checks the splash timing. The app must
 * still be on the splash after 1,900 ms and on the welcome screen by 2,200 ms, and the driver's
 * record must show exactly those two activities.
 */
package hussein.apps.talabaty

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val backend = StubBackend()

    @Test
    fun loggedOutTheSplashLeadsToTheWelcomeScreenAfterTwoSeconds() {
        val driver = AppDriver()
        assertTrue(driver.launch() is SplashActivity)
        driver.advance(1_900)
        assertTrue(driver.current is SplashActivity)
        driver.advance(300)
        assertTrue(driver.current is WelcomeActivity)
        assertEquals(
            listOf("activity " + SplashActivity::class.java.name, "activity " + WelcomeActivity::class.java.name),
            driver.shown.filter { it.startsWith("activity") }
        )
    }
}
