/*
 * Exercises the change-address screen reached from the side menu, signed in as the second stub
 * user, who starts with no address. Each test opens the screen through the menu, picks list
 * positions in the area and compound spinners, optionally types a compound name and saves. It then
 * compares the stub server's address fields with the area and compound names stored in
 * preferences. A save that succeeds leaves the screen; a refused or failed one keeps it and shows
 * a toast.
 */
package hussein.apps.talabaty.Fragments.changeaddress

import android.widget.EditText
import android.widget.Spinner
import com.galdalor.core.common.AREA_AR_NAME
import com.galdalor.core.common.AREA_EN_NAME
import com.galdalor.core.common.COMPOUND_AR_NAME
import com.galdalor.core.common.COMPOUND_EN_NAME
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

/** The side menu's Change address, as Mona, who has no address. */
@RunWith(RobolectricTestRunner::class)
class ChangeAddressTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private val screen get() = driver.current.window.decorView
    /**
     * Live JSON of the second stub user; server() reads the address the app last saved there.
     */
    private val mona get() = backend.server.data.getAsJsonArray("users")[1].asJsonObject

    private fun tap(text: String) = driver.tap(screen, text)

    /** Signs in as Mona once, then opens the side menu's Change address and waits for the areas. */
    private fun openChangeAddress() {
        // Sign-in runs only on the first call; later calls reuse the running home screen and open
        // the menu again.
        if (driver.shown.isEmpty()) {
            backend.preferences.setProfileId(null) // StubBackend selects Sara's profile
            driver.launchSignedIn("mona@example.com", "mona-pass")
        }
        shadowOf(driver.current).clickMenuItem(R.id.sideMenuItem)
        driver.advance(100)
        tap("Change address")
        // Waits up to 3 s for the area list to load, ending as soon as the progress spinner goes.
        driver.advanceUntil(3000) { !driver.spinnerShown() }
    }

    /** Picks the area and compound at these list positions (compound 0: none), types the name, and saves. */
    private fun save(area: Int, compound: Int, typed: String = "") {
        spinner(R.id.sp_area).setSelection(area)
        // Changing the area reloads the compound list, so the compound position is set only after
        // it has had time to change.
        driver.advance(200)
        spinner(R.id.sp_compound).setSelection(compound)
        screen.findViewById<EditText>(R.id.et_compound_name).setText(typed)
        tap("Save")
        driver.advanceUntil(3000) { !driver.spinnerShown() }
    }

    private fun spinner(id: Int) = screen.findViewById<Spinner>(id)
    private fun items(id: Int) = spinner(id).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }
    private fun onScreen() = driver.shown.last().endsWith(".ChangeAddressFragment")
    /**
     * JSON nulls become Kotlin nulls, so a typed compound with no chosen id reads as null.
     */
    private fun server() = listOf("area_id", "compound_id", "compound").map { mona[it].let { v -> if (v.isJsonNull) null else v.asString } }
    /**
     * English and Arabic names of the area, then of the compound.
     */
    private fun stored() = listOf(AREA_EN_NAME, AREA_AR_NAME, COMPOUND_EN_NAME, COMPOUND_AR_NAME).map { backend.preferences.getString(it, null) }

    @Test
    fun aChosenOrTypedCompoundChangesTheAddressOnTheServerAndTheStoredNames() {
        openChangeAddress()
        assertEquals(listOf("Sheikh Zayed", "New Cairo"), items(R.id.sp_area))
        assertEquals(listOf("Choose your compound", "Palm Hills", "Beverly Hills"), items(R.id.sp_compound))
        // Area position 0 is the first area and compound position 1 the first real compound;
        // compound position 0 is the "Choose your compound" prompt.
        save(0, 1)
        assertFalse(onScreen())
        assertEquals(listOf("1", "10", "Palm Hills"), server())
        assertEquals(listOf("Sheikh Zayed", "الشيخ زايد", "Palm Hills", "بالم هيلز"), stored())

        openChangeAddress()
        spinner(R.id.sp_area).setSelection(1)
        driver.advance(200)
        assertEquals(listOf("Choose your compound", "Rehab"), items(R.id.sp_compound))
        // No compound is chosen, so the typed name is saved instead: the server gets a null
        // compound id, and both stored compound names become the typed text.
        save(1, 0, "Mivida")
        assertFalse(onScreen())
        assertEquals(listOf("2", null, "Mivida"), server())
        assertEquals(listOf("New Cairo", "القاهرة الجديدة", "Mivida", "Mivida"), stored())
    }

    @Test
    fun noCompoundChosenOrTypedShowsTheServersRefusal() {
        openChangeAddress()
        // Neither a compound nor a typed name is given, so the server refuses; its message appears
        // as a toast and the existing address stays in place.
        save(0, 0)
        assertEquals("choose your compound", ShadowToast.getTextOfLatestToast())
        assertTrue(onScreen())
        assertFalse(driver.spinnerShown())
        assertEquals(listOf("1", "11", "Beverly Hills"), server())
        assertEquals(listOf("Sheikh Zayed", "الشيخ زايد", "Beverly Hills", "بيفرلي هيلز"), stored())
    }

    @Test
    fun anUnreachableServerShowsTheNetworkMessageOnSaveAndOnTheAreas() {
        openChangeAddress()
        // Opening a server socket on a free port and closing it at once leaves a port that refuses
        // connections, so both this save and the next area load fail.
        System.setProperty("app.server", "http://127.0.0.1:${ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }}/")
        save(0, 1)
        assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast())
        assertTrue(onScreen())
        assertFalse(driver.spinnerShown())
        assertEquals(listOf("Sheikh Zayed", "الشيخ زايد", "Beverly Hills", "بيفرلي هيلز"), stored())

        // Cleared so the next assertion sees a toast from reopening, not the one left by the
        // failed save.
        ShadowToast.reset()
        openChangeAddress()
        assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast())
        assertFalse(driver.spinnerShown())
    }
}
