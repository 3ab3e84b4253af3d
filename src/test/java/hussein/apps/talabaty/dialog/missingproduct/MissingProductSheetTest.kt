/*
 * Drives the missing-product sheet end to end in Robolectric against the stub server: sign in,
 * search for something with no results, open the sheet from the "can't find" link, type a name,
 * grant permission, pick a real JPEG and send. The shared `send` helper owns that whole path and
 * offers one hook, `beforeSending`, which runs after the sheet is filled and just before the tap.
 * Each test then checks the latest toast, the stub's stored `product_suggestions`, whether the
 * sheet fragment is still present, and that no spinner is left showing.
 */
package hussein.apps.talabaty.dialog.missingproduct

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ViewFlipper
import androidx.navigation.fragment.NavHostFragment
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

/** The missing-product sheet, opened from a search with no results, sends what the user names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
class MissingProductSheetTest {
    @get:Rule
    val backend = StubBackend()
    @get:Rule
    val folder = TemporaryFolder()
    private val driver = AppDriver()
    private lateinit var home: HomeActivity
    /**
     * Read again on every access, so it always shows the suggestions the stub holds at that
     * moment.
     */
    private val stored get() = backend.server.data.getAsJsonArray("product_suggestions")
    /**
     * Looks through the nav host's current destination for the sheet by its tag; it is null once
     * the sheet has been dismissed and removed.
     */
    private fun sheet() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager
        .primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("MISSING_PRODUCT_BOTTOM_SHEET_TAG") as MissingProductBottomSheet?

    /** Signs in, searches from the toolbar for what the shop lacks, taps the link, names the product, picks its photo and sends. */
    private fun send(name: String, beforeSending: () -> Unit = {}) {
        HomeActivity.clickableSearchIcon = true // a static, as a new process starts it
        home = driver.launchSignedIn() as HomeActivity
        home.findViewById<View>(R.id.searchItem).performClick()
        driver.advance(500)
        home.findViewById<EditText>(R.id.searchProductEditText).setText("oat drink")
        // The flipper's child 1 is the empty-results view; the link tapped next is only reached
        // from that state.
        driver.advanceUntil(3000) { home.findViewById<ViewFlipper>(R.id.mViewFlipper).displayedChild == 1 } // no results
        home.findViewById<View>(R.id.cantFindLabelLinear).performClick()
        driver.advance(300)
        val view = sheet()!!.requireView()
        view.findViewById<EditText>(R.id.et_missing_product_name).setText(name)
        // With a name but no photo yet, the send button must still be off.
        assertFalse(view.findViewById<View>(R.id.btn_send_missing_product).isEnabled)
        view.findViewById<View>(R.id.iv_missing_product_image).performClick()
        // Grants whatever the sheet asked for and hands the result back by hand, because the
        // shadow records the request but does not answer it.
        val asked = shadowOf(home).lastRequestedPermission
        shadowOf(driver.app).grantPermissions(*asked.requestedPermissions)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val file = folder.newFile("photo.jpg")
        // A real 200x100 JPEG is written so the sheet reads actual bytes; the first test checks
        // that the server received a non-zero byte count.
        file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        driver.advance(300)
        beforeSending()
        // Counting toasts first lets the wait below end on the first toast raised by this send,
        // not on an earlier one.
        val toasts = ShadowToast.shownToastCount()
        view.findViewById<View>(R.id.btn_send_missing_product).performClick()
        driver.advanceUntil(5000) { ShadowToast.shownToastCount() > toasts }
        driver.advance(300)
    }

    @Test
    fun aNameAndPhotoAreStoredAndTheSheetClosesWithTheServersThanks() {
        send("Oat drink")
        assertEquals("thank you, we will look for Oat drink", ShadowToast.getTextOfLatestToast())
        // `single()` also fails if the send stored the suggestion twice.
        assertEquals("Oat drink", stored.single().asJsonObject["name"].asString)
        assertTrue(stored.single().asJsonObject["image_bytes"].asInt > 0)
        assertEquals(null, sheet())
        assertFalse(driver.spinnerShown())
    }

    @Test
    fun anEmptyNameShowsTheServersRefusalAndStoresNothing() {
        send("")
        assertEquals("please add the product's name and photo", ShadowToast.getTextOfLatestToast())
        assertEquals(0, stored.size())
        assertTrue(sheet()!!.isVisible)
        assertFalse(driver.spinnerShown())
    }

    @Test
    fun anUnreachableServerShowsTheNetworkMessageAndTheSheetStays() {
        // Binding port 0 takes a free port and closing it at once leaves nothing listening there,
        // so a request to that port is refused.
        val closed = ServerSocket(0).use { it.localPort }
        // The server property changes only after the sheet is filled, so sign-in and search still
        // reach the stub and only the send fails.
        send("Oat drink") { System.setProperty("app.server", "http://127.0.0.1:$closed/") }
        assertEquals("please check your network connection", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet()!!.isVisible)
        assertFalse(driver.spinnerShown())
    }
}
