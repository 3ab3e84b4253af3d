/*
 * Drives the barcode scanner screen end to end under Robolectric, with native graphics and a
 * JPEG-backed YUV image shadow. Each test signs in and starts the scanner for a result from the
 * home screen. Codes go in through scan, which draws a real EAN-13 frame, decodes it with zxing
 * and posts the result into the scanner view's own handler, so the activity's callback runs as it
 * would on a device. Outcomes are read from the stub server's recorded lookups, the activity's
 * result, dialogs, toasts and media player shadows.
 */
package hussein.apps.talabaty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.ToggleButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.SourceData
import hussein.apps.talabaty.Utils.URls
import hussein.apps.talabaty.realm.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import testsupport.AppDriver
import testsupport.JpegYuvImage
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [JpegYuvImage::class])
class BarcodeScannerTest {
    @get:Rule
    val backend = StubBackend()
    /**
     * Lazy, so the driver is first built inside a test, once the backend rule is in place.
     */
    private val driver by lazy { AppDriver() }

    /** Signs Sara in from the launcher; the home screen then starts the scanner for a result, as a shop screen does. */
    private fun openScanner(grantCamera: Boolean = true): BarCodeScannerActivity {
        // Granting before launch means the scanner finds the permission held; with grantCamera
        // false it has to ask, which the permission tests rely on.
        if (grantCamera) shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        driver.launchSignedIn()
        // Started from the current activity, so the scanner has a caller to return its result
        // intent to.
        driver.current.startActivityForResult(Intent(driver.current, BarCodeScannerActivity::class.java), 7)
        return driver.current as BarCodeScannerActivity
    }

    /**
     * The camera shows an EAN-13 code: zxing's writer draws it into a camera frame, zxing's reader
     * decodes the frame, and the result goes to the scanner view's result handler as its decoder
     * thread sends it, so the view hands it to the activity's callback.
     */
    private fun scan(scanner: BarCodeScannerActivity, code: String) {
        // The beep's descriptor is opened anew for each beep, so its data source is named by its offset.
        DataSource.setFileDescriptorTransform { _, offset -> "fd@$offset" }
        // Registers the beep resource's data source with a 200 ms duration and no preparation
        // delay, so the shadowed player can prepare and start the beep.
        driver.app.resources.openRawResourceFd(com.google.zxing.client.android.R.raw.zxing_beep).use {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.fileDescriptor, it.startOffset, it.length), ShadowMediaPlayer.MediaInfo(200, 0))
        }
        // The frame below is sized from the matrix's own width and height, not from the requested
        // 400 by 200.
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 400, 200)
        val (w, h) = matrix.width to matrix.height
        // NV21 layout: first w*h luminance bytes, one per pixel at (i % w, i / w), with black
        // modules 0 and white 255. Then come w*h/2 chroma bytes set to the neutral 128, so the
        // frame has no colour. For 400 by 200 that is 80,000 luminance bytes and 120,000 bytes in
        // all.
        val frame = ByteArray(w * h * 3 / 2) { i -> if (i >= w * h) 128.toByte() else if (matrix[i % w, i / w]) 0 else 255.toByte() }
        // Rotation 0 and a crop covering the whole frame, so createSource reads every pixel that
        // was drawn.
        val source = SourceData(frame, w, h, ImageFormat.NV21, 0).apply { cropRect = Rect(0, 0, w, h) }
        // Decoding here gives a real Result to wrap in the BarcodeResult; decode throws
        // NotFoundException if the frame cannot be read.
        val decoded = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source.createSource())))
        val view = scanner.findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        // Reads BarcodeView's private resultHandler by reflection, so the posted message takes the
        // same path as the decoder thread's success message.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        // The message's what is zxing's decode-succeeded id and its obj is the BarcodeResult,
        // which is the form the view's handler reads.
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(decoded, source)).sendToTarget()
        // Idling the main looper runs the handler and the activity callback before scan returns;
        // network replies still need advanceUntil.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each lookup the stub recorded, as a (profile_id, barcode) pair in request order.
     */
    private fun lookups() = backend.server.data.getAsJsonArray("barcode_lookups").map { it.asJsonObject.let { l -> l["profile_id"].asLong to l["barcode"].asString } }

    /**
     * Texts of the newest dialog's views; throws if no dialog has been shown.
     */
    private fun dialogText() = driver.texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)

    @Test
    fun cameraPermissionIsAskedOnStartAndAgainAfterADenial() {
        val scanner = openScanner(grantCamera = false)
        // Opening without the permission must ask once, for CAMERA alone, with request code 1.
        val asked = shadowOf(scanner).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA) to 1, asked.requestedPermissions.toList() to asked.requestCode)
        // After a plain denial the system would explain the request before asking again.
        shadowOf(driver.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // With the rationale flag on, a denial makes the scanner ask again, which shows up as a
        // new request object.
        scanner.onRequestPermissionsResult(1, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val again = shadowOf(scanner).lastRequestedPermission
        assertNotSame(asked, again)
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        // Once the permission is granted, the result causes no further request, so the last
        // request stays the same object.
        scanner.onRequestPermissionsResult(1, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertSame(again, shadowOf(scanner).lastRequestedPermission)
    }

    @Test
    fun aDenialWithDontAskAgainIsNotAskedAgain() {
        val scanner = openScanner(grantCamera = false)
        val asked = shadowOf(scanner).lastRequestedPermission
        // With the rationale flag off, as after a denial with don't-ask-again, the denial must
        // leave the last request unchanged.
        shadowOf(driver.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        scanner.onRequestPermissionsResult(1, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertSame(asked, shadowOf(scanner).lastRequestedPermission)
    }

    @Test
    fun aKnownBarcodeBeepsShowsThePreviewAndReturnsTheProductToTheHost() {
        val beeps = mutableListOf<ShadowMediaPlayer>()
        // Collects the shadow of every MediaPlayer created, so the beeps can be counted.
        ShadowMediaPlayer.setCreateListener { _, shadow -> beeps += shadow }
        val scanner = openScanner()
        // Reading the same code twice must give one beep and, as checked below, one lookup.
        scan(scanner, "6221000005015")
        scan(scanner, "6221000005015")
        // single() fails unless exactly one player was made, and that player must have reached
        // STARTED.
        assertEquals(ShadowMediaPlayer.State.STARTED, beeps.single().state)
        val preview = ((scanner.findViewById<ImageView>(R.id.barcodePreview)).drawable as BitmapDrawable).bitmap
        // The preview bitmap must contain at least one pure yellow pixel.
        assertTrue(yellowPixels(preview) > 0)
        // Gives up to 3 s of scheduler time for the lookup reply and for the activity to finish
        // with its result.
        driver.advanceUntil(3000) { scanner.isFinishing }
        // Exactly one lookup, made for profile 11 with the scanned code.
        assertEquals(listOf(11L to "6221000005015"), lookups())
        val result = shadowOf(scanner).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // product_id and the serializable product come back in the result intent; the default 0
        // would mean the extra is missing.
        assertEquals(501L, result.getLongExtra("product_id", 0))
        val product = result.getSerializableExtra("product") as Product
        assertEquals("Fresh milk 1L" to 25.0, product.name to product.unit.price)
    }

    /**
     * Reads every pixel and counts those exactly equal to Color.YELLOW, so it makes width times
     * height getPixel calls.
     */
    private fun yellowPixels(bitmap: Bitmap) = (0 until bitmap.width).sumOf { x -> (0 until bitmap.height).count { y -> bitmap.getPixel(x, y) == Color.YELLOW } }

    @Test
    fun anUnknownCodeShowsTheServersMessage() {
        val scanner = openScanner()
        scan(scanner, "4006381333931")
        // Waits until the last thing shown is a dialog, whose only texts must be the stub's
        // message and an OK button.
        driver.advanceUntil(3000) { driver.shown.last().startsWith("dialog") }
        assertEquals(listOf("No product has the barcode 4006381333931", "OK"), dialogText())
        // After the failed lookup the scanner stays open and its progress view is hidden.
        assertFalse(scanner.isFinishing)
        assertEquals(View.GONE, scanner.findViewById<View>(R.id.progress).visibility)
    }

    @Test
    fun theFlashlightTogglesTheTorchAndTheCloseButtonLeaves() {
        // Gives the camera shadow a back-facing camera and reports flash support; the test below
        // shows the toggle stays hidden without the feature.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(driver.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val scanner = openScanner()
        val view = scanner.findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner).barcodeView
        var flash: String? = null
        // changeCameraParameters runs its lambda on the camera thread, so every call is followed
        // by an advance before its effect is read. This first call makes off and torch the
        // supported flash modes.
        view.changeCameraParameters { shadowOf(it).setSupportedFlashModes("off", "torch"); it }
        driver.advance(300)
        val toggle = scanner.findViewById<ToggleButton>(R.id.switch_flashlight)
        assertEquals(View.VISIBLE, toggle.visibility)
        toggle.performClick()
        driver.advance(300)
        // Reads the camera's current flash mode; the lambda returns the parameters unchanged.
        view.changeCameraParameters { flash = it.flashMode; it }
        driver.advance(300)
        assertEquals("torch", flash)
        toggle.performClick()
        driver.advance(300)
        view.changeCameraParameters { flash = it.flashMode; it }
        driver.advance(300)
        assertEquals("off", flash)
        // The close view ends the scanner with RESULT_CANCELED.
        scanner.findViewById<View>(R.id.closeTextView).performClick()
        assertTrue(scanner.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).resultCode)
    }

    @Test
    fun withoutAFlashTheFlashlightIsHidden() {
        val scanner = openScanner()
        assertEquals(View.GONE, scanner.findViewById<View>(R.id.switch_flashlight).visibility)
    }

    @Test
    fun anUnavailableProductGetsItsMessageAndAFailedCodeIsNotLookedUpAgainUntilAnotherIsRead() {
        val scanner = openScanner()
        // This code's lookup answers with an unavailability message, shown as a dialog.
        scan(scanner, "6221000005039")
        driver.advanceUntil(3000) { driver.shown.last().startsWith("dialog") }
        assertEquals("Greek yoghurt is not available now", dialogText().first())
        // Rereading the failed code must not be sent again; the next, different code is looked up
        // and returns product 502.
        scan(scanner, "6221000005039")
        scan(scanner, "6221000005022")
        driver.advanceUntil(3000) { scanner.isFinishing }
        // Only two lookups are recorded, in order: the failed code once, then the other code.
        assertEquals(listOf("6221000005039", "6221000005022"), lookups().map { it.second })
        assertEquals(502L, shadowOf(scanner).resultIntent.getLongExtra("product_id", 0))
    }

    @Test
    fun anUnreachableServerOrARefusedLookupShowsTheErrorToast() {
        val scanner = openScanner()
        // BASE_URL is a shared static, so it is restored in finally even when the wait times out;
        // otherwise later tests would keep using this address.
        val saved = URls.BASE_URL
        // A loopback address that the test uses as the unreachable server.
        URls.BASE_URL = "http://127.0.0.1:9/api/"
        try {
            scan(scanner, "6221000005015")
            driver.advanceUntil(3000) { ShadowToast.getLatestToast() != null }
        } finally {
            URls.BASE_URL = saved
        }
        assertEquals(scanner.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        // With the session switched to profile 99, the next lookup is the refused case and must
        // give the server error toast.
        GaldaLorApp.getInstance().session.setProfileId(99)
        scan(scanner, "6221000005022")
        // Waits for a second toast, the first being the connection message.
        driver.advanceUntil(3000) { ShadowToast.shownToastCount() == 2 }
        assertEquals(scanner.getString(R.string.server_error), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
        // The stub recorded neither failed lookup, and the scanner is still open.
        assertTrue(lookups().isEmpty())
    }
}
