/*
 * Exercises the profile editor dialog in two ways. `fromMenu` opens it for the selected profile
 * (id 11) through the side menu header. `forProfile` opens another profile (id 12) through
 * `BaseProfileDialog.openUpdateProfileDialog` with a recording listener. Tests edit the stub's
 * JSON before or after opening, then act on the dialog through small view helpers. They check the
 * stub's stored profiles, the listener's record, toasts, shared preferences, the shared view model
 * and which dialog fragments remain. Both openers call `start`, so each test launches the
 * signed-in home activity once, except the last, which launches it itself after adjusting
 * connectivity.
 */
package hussein.apps.talabaty.dialog.profiles

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.profile.ProfileItem
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Viewmodels.SharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

/** The profile editor, opened from the side menu's header and for another profile of the account, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileEditorTest {
    @get:Rule
    val backend = StubBackend()
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Built on first use inside a test, which is after the rules have started the stub and the
     * temporary folder.
     */
    private val driver by lazy { AppDriver() }
    private lateinit var home: HomeActivity
    /**
     * Receives a `ProfileItem` for each update and an `Int` id for each delete, in call order, so
     * tests can tell which callback fired.
     */
    private val told = mutableListOf<Any>()
    private val listener = object : UpdateProfileDetailsDialog.OnClickListener {
        override fun onUpdateClickListener(profileItem: ProfileItem) { told += profileItem }
        override fun onDeleteClickListener(profileId: Int) { told += profileId }
    }
    private val preferences get() = GaldaLorApp.getInstance().preferencesUtils

    /**
     * Returns the live Gson object from the first user's profiles, or null once that profile has
     * been deleted. Calling `addProperty` on it changes what the stub serves afterwards.
     */
    private fun profile(id: Int) = backend.server.data.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("profiles")
        .map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    private fun start() {
        home = driver.launchSignedIn() as HomeActivity
    }

    /** Opens the menu and taps its header: the editor of the selected profile. */
    private fun fromMenu(): UpdateProfileDetailsDialog {
        start()
        home.findViewById<View>(R.id.sideMenuItem).performClick()
        driver.advance(300)
        home.findViewById<View>(R.id.userDataHeaderLayout).performClick()
        driver.advance(300)
        return editor()!!
    }

    /** The editor of another profile, opened as the profiles list opens it. */
    private fun forProfile(id: Int): UpdateProfileDetailsDialog {
        start()
        BaseProfileDialog.openUpdateProfileDialog(home, Gson().fromJson(profile(id), ProfileItem::class.java), true, false, listener)
        driver.advance(300)
        return editor()!!
    }

    private fun editor() = home.supportFragmentManager.findFragmentByTag("update_profile_dialog") as UpdateProfileDetailsDialog?
    private fun <T : View> UpdateProfileDetailsDialog.v(id: Int) = requireView().findViewById<T>(id)
    private fun UpdateProfileDetailsDialog.text(id: Int) = v<TextView>(id).text.toString()
    private fun UpdateProfileDetailsDialog.tap(id: Int, millis: Long = 1500) { v<View>(id).performClick(); driver.advance(millis) }
    private fun UpdateProfileDetailsDialog.type(id: Int, text: String) = v<TextView>(id).setText(text)
    /**
     * The order here is the order of the boolean lists the tests compare against, with delete
     * last.
     */
    private val fields = listOf(R.id.first_name_edittext, R.id.last_name_edittext, R.id.email_edittext, R.id.mobile_edittext, R.id.delete_text_view)
    private fun UpdateProfileDetailsDialog.enabled() = fields.map { v<View>(it).isEnabled }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * A solid red image, so the centre pixel of the displayed photo shows it is the picked image
     * and a transparent corner shows it was cropped round.
     */
    private fun jpeg(): Uri {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = folder.newFile("photo.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun openingFillsTheSelectedParentProfileAndLocksItsIdentityAndDelete() {
        // Set before opening so that the editor loads the photo from this file URI.
        profile(11)!!.addProperty("profile_image", jpeg().toString())
        val e = fromMenu()
        driver.advanceUntil(3000) { e.v<ImageView>(R.id.add_image_imageview).drawable is BitmapDrawable }
        assertEquals(listOf("Sara", "Adel", "sara@example.com", "01011111111", "1990-04-12"),
            listOf(R.id.first_name_edittext, R.id.last_name_edittext, R.id.email_edittext, R.id.mobile_edittext, R.id.birth_date_value).map { e.text(it) })
        val photo = (e.v<ImageView>(R.id.add_image_imageview).drawable as BitmapDrawable).bitmap
        assertEquals(Color.TRANSPARENT, photo.getPixel(0, 0))
        assertTrue(Color.red(photo.getPixel(photo.width / 2, photo.height / 2)) > 200)
        // The selected profile opened from the menu keeps its identity fields and delete all
        // disabled.
        assertEquals(listOf(false, false, false, false, false), e.enabled())
    }

    @Test
    fun anotherProfileIsEditableAndDeletableUnlessItIsTheSelectedOne() {
        assertEquals(listOf(true, true, true, true, true), forProfile(12).enabled())
        editor()!!.dismiss()
        // Once profile 12 is the selected one, only delete turns off (last entry false), while its
        // fields stay editable.
        profile(12)!!.addProperty("is_selected_profile", true)
        BaseProfileDialog.openUpdateProfileDialog(home, Gson().fromJson(profile(12), ProfileItem::class.java), true, false, listener)
        driver.advance(300)
        assertEquals(listOf(true, true, true, true, false), editor()!!.enabled())
    }

    @Test
    fun savingTheCurrentProfileUpdatesTheStoredProfileAndTheMenuHeader() {
        val e = fromMenu()
        // Changed after the editor opened, so the stored profile can only get this timestamp from
        // the save response.
        profile(11)!!.addProperty("mobile_verified_at", "2026-12-01T10:00:00Z") // verified meanwhile
        e.tap(R.id.ok_text_view)
        assertEquals(driver.app.getString(R.string.profile_updated_successfully), toast())
        assertNull(editor())
        assertEquals("2026-12-01T10:00:00Z", ProfileItem.getProfileData().mobileVerifiedAt)
        assertEquals(listOf("01011111111", true), listOf(preferences.getString("mobil_num", ""), preferences.getBoolean("mobile_verified_at", false)))
        assertEquals(true, ViewModelProvider(home)[SharedViewModel::class.java].header.value)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.iv_verified).visibility)
        // Because the mobile is now verified, saving must not open the verification dialog.
        assertNull(home.supportFragmentManager.findFragmentByTag("verify_user_dialog"))
    }

    @Test
    fun savingAnotherProfileSendsTheTypedFieldsAndTellsTheCaller() {
        val e = forProfile(12)
        e.type(R.id.first_name_edittext, "Omer")
        e.type(R.id.mobile_edittext, "01033333333")
        e.tap(R.id.ok_text_view)
        val saved = profile(12)!!
        assertEquals(listOf("Omer", "01033333333"), listOf(saved["first_name"].asString, saved["mobile"].asString))
        // Changing the mobile number leaves the server copy unverified.
        assertTrue(saved["mobile_verified_at"].isJsonNull)
        assertEquals("Omer", (told.single() as ProfileItem).firstName)
        assertEquals(driver.app.getString(R.string.profile_updated_successfully), toast())
        assertNull(editor())
        // Saving another profile leaves the stored current profile as id 11.
        assertEquals(11, ProfileItem.getProfileData().id)
    }

    @Test
    fun anEmptyRequiredFieldIsMarkedAndNothingIsSent() {
        // With no birth date, that is the only gap left for the last tap below to report.
        profile(12)!!.add("birth_date", null)
        val e = forProfile(12)
        e.type(R.id.email_edittext, "")
        // Each required field is emptied alone and restored afterwards, so the error seen can only
        // come from that field.
        for (id in listOf(R.id.first_name_edittext, R.id.last_name_edittext, R.id.mobile_edittext)) {
            val before = e.text(id)
            e.type(id, "")
            // A short wait is enough because no request should go out.
            e.tap(R.id.ok_text_view, 300)
            assertEquals(driver.app.getString(R.string.required_field), e.v<TextView>(id).error)
            e.type(id, before)
        }
        e.tap(R.id.ok_text_view, 300)
        assertEquals(driver.app.getString(R.string.required_field), e.v<TextView>(R.id.birth_date_value).error)
        assertEquals("Omar", profile(12)!!["first_name"].asString)
        assertTrue(told.isEmpty() && editor()!!.isVisible)
    }

    @Test
    fun theServersRefusalShowsItsMessageAndKeepsTheEditorOpen() {
        val e = forProfile(12)
        // The stub refuses a number this short and returns the message that the toast shows.
        e.type(R.id.mobile_edittext, "0102")
        e.tap(R.id.ok_text_view)
        assertEquals("invalid mobile number", toast())
        // The server now treats 12 as selected and refuses the delete, and the editor shows its
        // generic error.
        profile(12)!!.addProperty("is_selected_profile", true)
        e.tap(R.id.delete_text_view)
        assertEquals(driver.app.getString(R.string.error_has_been_occurred), toast())
        assertEquals("01022222222", profile(12)!!["mobile"].asString)
        assertTrue(told.isEmpty() && editor()!!.isVisible)
    }

    @Test
    fun aPickedBirthDateIsShownAndSent() {
        val e = fromMenu()
        e.tap(R.id.birth_date_value, 300)
        val picker = (home.supportFragmentManager.findFragmentByTag("choose_birth_date_dialog") as ChooseBirthDateDialog).dialog as DatePickerDialog
        // The month argument counts from zero, so 0 is January and the field reads 2000-01-15.
        picker.updateDate(2000, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.advance(300)
        assertEquals("2000-01-15", e.text(R.id.birth_date_value))
        e.tap(R.id.ok_text_view)
        assertEquals("2000-01-15", profile(11)!!["birth_date"].asString)
        assertEquals("2000-01-15", ProfileItem.getProfileData().birthDate)
    }

    @Test
    fun aPickedPhotoShowsRoundAfterTheCameraGrantAndIsSent() {
        val e = forProfile(12)
        e.tap(R.id.add_image_imageview, 300)
        val asked = shadowOf(home).lastRequestedPermission
        // Tapping the photo asks for exactly one permission, the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(jpeg()))
        driver.advanceUntil(3000) { e.v<ImageView>(R.id.add_image_imageview).drawable is BitmapDrawable }
        val shown = (e.v<ImageView>(R.id.add_image_imageview).drawable as BitmapDrawable).bitmap
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0))
        e.tap(R.id.ok_text_view)
        assertTrue(profile(12)!!["image_bytes"].asInt > 0)
        // The listener gets the image reference returned by the server, not the local file URI.
        assertEquals(profile(12)!!["profile_image"].asString, (told.single() as ProfileItem).profileImage)
    }

    @Test
    fun deletingAnotherProfileTellsTheCallerAndCloses() {
        forProfile(12).tap(R.id.delete_text_view)
        // Deleting removes the profile from the stub's data, so the lookup returns null.
        assertNull(profile(12))
        assertEquals(listOf<Any>(12), told)
        assertEquals(driver.app.getString(R.string.profile_deleted_successfully), toast())
        assertNull(editor())
    }

    @Test
    fun closingTheCurrentUnverifiedProfileOpensVerification() {
        // The back press closes the editor; profile 11 has not verified its mobile in this setup,
        // so verification opens next.
        fromMenu().requireDialog().onBackPressed()
        driver.advance(300)
        assertNull(editor())
        assertNotNull(home.supportFragmentManager.findFragmentByTag("verify_user_dialog"))
    }

    @Test
    fun closingAnEditorOpenedFromTheProfilesListReopensIt() {
        val connectivity = driver.app.getSystemService(ConnectivityManager::class.java)
        // Before launch, the active network is made to report internet capability for the profiles
        // list opened below.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        start()
        home.findViewById<View>(R.id.sideMenuItem).performClick()
        driver.advance(300)
        val menu = home.findViewById<RecyclerView>(R.id.rvMenuOptions)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Manage profiles" in driver.texts(it) }.performClick()
        driver.advance(1500)
        // Row 1 of the list is profile 12, which the next assertion confirms by reading "Omar".
        driver.find(listDialog().requireView().findViewById<RecyclerView>(R.id.rv_profiles).getChildAt(1)) { it.id == R.id.edit_profile_textview }!!.performClick()
        driver.advance(300)
        assertEquals("Omar", editor()!!.text(R.id.first_name_edittext))
        editor()!!.requireDialog().onBackPressed()
        driver.advance(1500)
        assertNull(editor())
        // After the editor closes, a profiles list is showing again and still offers editing.
        assertTrue(listDialog().isVisible && listDialog().requireArguments().getBoolean("is_show_edit"))
        assertTrue(driver.texts(listDialog().requireView()).containsAll(listOf("Sara Adel", "Omar Adel")))
    }

    /**
     * Collects every fragment depth first, each parent before its children, so `last()` in
     * `listDialog` finds the most recently listed profiles dialog, however deeply it is nested.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private fun listDialog() = all(home.supportFragmentManager).filterIsInstance<ManageProfilesDialog>().last()
}
