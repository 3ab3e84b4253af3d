package apprun

import hussein.apps.talabaty.Model.Session
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import testsupport.AppDriver

/**
 * The README's start command: starts the stub server and the app from its launcher intent under
 * Robolectric, prints each activity, fragment and dialog shown, and writes a picture of the last
 * screen to target/app-run.png.
 *
 * Settings (Java system properties): app.run.millis (how long to run, default 5000),
 * app.run.link (a link the launch intent carries), app.run.login (email:password of a user who
 * signed in before).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppRun {

    @Test
    fun run() {
        val server = StubServer.start(0)
        System.setProperty("app.server", server.baseUrl())
        try {
            val driver = AppDriver { println("[app] $it") }
            System.getProperty("app.run.login")?.split(":", limit = 2)?.let { (email, password) ->
                Session(driver.app).apply { setIsLoggedIn(true); setEmail(email); setPassword(password) }
            }
            driver.launch(System.getProperty("app.run.link"))
            driver.advance(System.getProperty("app.run.millis", "5000").toLong())
            driver.screenshot(File("target/app-run.png"))
        } finally {
            server.stop()
            System.clearProperty("app.server")
        }
    }
}
