/*
 * Drives the bill-payment screens end to end through AppDriver and the stub server. A test signs
 * in, opens Services from the side menu, taps a category row, picks a provider and a service from
 * drop-downs, fills the inputs built for that service and taps Pay. The first tap on Pay runs the
 * inquiry and opens a receipt; a second tap pays. Checks read the visible texts, the toolbar
 * title, input errors, recorded dialogs and the server's JSON data. Tests also edit that data to
 * change what the server answers, and every UI step is followed by driver.advance so looper work
 * and network replies finish first.
 */
package hussein.apps.talabaty.gpay.ui

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver
import testsupport.StubBackend

/** Bill payment services, from the side menu's services option, signed in against the stub server. */
@RunWith(RobolectricTestRunner::class)
class GPayServicesFlowTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private lateinit var home: HomeActivity
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    /**
     * The current destination is the nav host's primary navigation fragment; the !! fails the test
     * if none is set.
     */
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * The stub's live data; several tests edit it and rely on later server answers reflecting the
     * edits.
     */
    private val gpay get() = backend.server.data.getAsJsonObject("gpay")
    private fun user(index: Int) = backend.server.data.getAsJsonArray("users")[index].asJsonObject
    /**
     * Category ids key the provider lists: "1" holds Mobile recharge and "2" holds Electricity.
     * This returns the first service of the first provider.
     */
    private fun service(category: String) = gpay.getAsJsonObject("providers").getAsJsonArray(category)[0].asJsonObject
        .getAsJsonArray("services")[0].asJsonObject

    private fun signIn(email: String, password: String) {
        home = driver.launchSignedIn(email, password) as HomeActivity
    }

    /**
     * Waits 300 ms for the side menu to open before tapping its Services row.
     */
    private fun openServices() {
        signIn("sara@example.com", "sara-pass")
        home.findViewById<View>(R.id.sideMenuItem).performClick()
        driver.advance(300)
        tapRow(home.findViewById(R.id.rvMenuOptions), "Services")
    }

    private fun tapRow(list: RecyclerView, text: String) {
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in driver.texts(it) }.performClick()
        driver.advance(800)
    }

    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)
    private fun choices(view: AutoCompleteTextView) = (0 until view.adapter.count).map { view.adapter.getItem(it).toString() }
    /**
     * Opens the drop-down, moves its selection to the item's index and commits it as a user choice
     * would, then waits for the choice to take effect.
     */
    private fun pick(view: AutoCompleteTextView, text: String) {
        view.showDropDown()
        driver.advance(100)
        view.listSelection = choices(view).indexOf(text)
        view.performCompletion()
        driver.advance(500)
    }

    private fun openService(category: String, provider: String, service: String) {
        tapRow(view(R.id.rv_categories), category)
        pick(view(R.id.av_provider_list), provider)
        pick(view(R.id.av_service_list), service)
    }

    /**
     * Each child of the inputs container is cast to TextInputLayout, so any other kind of child
     * makes this throw.
     */
    private fun inputs() = view<ViewGroup>(R.id.views).let { views -> (0 until views.childCount).map { views.getChildAt(it) as TextInputLayout } }
    private fun field(hint: String) = inputs().first { it.hint == hint }
    /**
     * The 50 ms wait lets the input's text watchers validate before anything is checked.
     */
    private fun type(hint: String, text: String) = (field(hint).editText!!).setText(text).also { driver.advance(50) }
    private fun payShown() = view<View>(R.id.bt_pay).visibility == View.VISIBLE
    /**
     * 1.5 seconds covers the inquiry or payment round-trip that Pay starts.
     */
    private fun tapPay() = view<View>(R.id.bt_pay).performClick().also { driver.advance(1_500) }
    private fun shown() = driver.texts(screen.requireView())
    private fun snackbar(): String? {
        // Walks the whole window tree, so the last snackbar text found is the newest one, or null
        // if none is shown.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(home.window.decorView).lastOrNull { it.id == com.google.android.material.R.id.snackbar_text }?.let { (it as TextView).text.toString() }
    }
    /**
     * Reads the newest dialog from the driver's log, and throws if no dialog was ever recorded.
     */
    private fun lastDialog() = driver.shown.last { it.startsWith("dialog") }
    /**
     * Null means the fast-charge sheet was never added.
     */
    private fun fastCharge() = screen.parentFragmentManager.findFragmentByTag("fast_charge")

    /** Opens the electricity bill's receipt for the meter. */
    private fun electricityReceipt(meter: String = "1234567890") {
        openService("Electricity", "City Power", "Electricity bill")
        type("Meter number (*)", meter)
        tapPay()
    }

    @Test
    fun theCategoriesAreListedAndATapOpensTheServicesTitledWithTheCategory() {
        openServices()
        assertEquals("CategoriesFragment", screen.javaClass.simpleName)
        assertEquals("Services", home.toolbar.title)
        assertEquals(listOf("Mobile recharge", "Electricity"), shown())
        tapRow(view(R.id.rv_categories), "Electricity")
        assertEquals("GPayServicesFragment", screen.javaClass.simpleName)
        assertEquals("Electricity", home.toolbar.title)
    }

    @Test
    fun theProvidersLoadAProviderFillsItsServicesAndAServiceBuildsItsInputs() {
        openServices()
        tapRow(view(R.id.rv_categories), "Electricity")
        assertEquals(listOf("City Power"), choices(view(R.id.av_provider_list)))
        // The service label stays hidden until a provider is picked.
        assertEquals(View.GONE, view<View>(R.id.tv_service_list).visibility)
        pick(view(R.id.av_provider_list), "City Power")
        assertEquals(View.VISIBLE, view<View>(R.id.tv_service_list).visibility)
        assertEquals(listOf("Electricity bill"), choices(view(R.id.av_service_list)))
        pick(view(R.id.av_service_list), "Electricity bill")
        // Inputs appear in the order the service lists them, with the mandatory one marked in its
        // hint.
        assertEquals(listOf("Meter number (*)", "Month"), inputs().map { it.hint })
        // A choice input offers its choices; left untouched while optional, it does not hold Pay back.
        assertEquals(listOf("2026-11", "2026-12"), choices(field("Month").editText as AutoCompleteTextView))
        assertEquals(false, payShown())
        type("Meter number (*)", "1234567890")
        assertEquals(true, payShown())
    }

    @Test
    fun inputsTakeTheirServicesRulesAndPayShowsOnlyWhenEveryMandatoryInputIsValid() {
        openServices()
        openService("Mobile recharge", "Nile Mobile", "Balance recharge")
        assertEquals(InputType.TYPE_CLASS_NUMBER, field("Mobile number (*)").editText!!.inputType)
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, field("Amount (*)").editText!!.inputType)
        // The mobile input keeps only the first 11 digits of the 15 typed.
        type("Mobile number (*)", "010222222229999")
        assertEquals("01022222222", field("Mobile number (*)").editText!!.text.toString())
        type("Amount (*)", "3")
        // 3 lies below the service's minimum of 5, so the input shows the range error and Pay
        // stays hidden until a valid 100 clears it.
        assertEquals("The amount must be between 5 and 500", field("Amount (*)").error)
        assertEquals(false, payShown())
        type("Amount (*)", "100")
        assertNull(field("Amount (*)").error)
        assertEquals(true, payShown())
        // Emptying a mandatory input hides Pay again.
        type("Mobile number (*)", "")
        assertEquals(false, payShown())
    }

    @Test
    fun amountsAreCheckedForTheirFormatThenForTheBoundsTheServiceGives() {
        // The amount input loses its upper bound before the form is built, so only the minimum
        // applies below.
        val amount = service("1").getAsJsonArray("inputs")[1].asJsonObject.apply { remove("max_amount") }
        openServices()
        openService("Mobile recharge", "Nile Mobile", "Balance recharge")
        // Non-digit text in the mobile input gets the same format message as an amount.
        type("Mobile number (*)", "0101a")
        assertEquals("Please enter a valid amount", field("Mobile number (*)").error)
        // A trailing dot fails the format check before any bound is tested.
        type("Amount (*)", "12.")
        assertEquals("Please enter a valid amount", field("Amount (*)").error)
        type("Amount (*)", "3")
        assertEquals("The amount must be at least 5", field("Amount (*)").error)

        // The bounds change to an upper limit only, given as a string, and going back and opening
        // the service again rebuilds the inputs from the changed data.
        amount.remove("min_amount")
        amount.addProperty("max_amount", "500")
        home.onBackPressed()
        driver.advance(800)
        openService("Mobile recharge", "Nile Mobile", "Balance recharge")
        type("Amount (*)", "600")
        assertEquals("The amount must be at most 500", field("Amount (*)").error)
    }

    @Test
    fun payRunsTheInquiryAndOpensTheReceiptWithItsOutputsAmountFeesAndTotal() {
        openServices()
        openService("Electricity", "City Power", "Electricity bill")
        type("Meter number (*)", "1234567890")
        pick(field("Month").editText as AutoCompleteTextView, "2026-11")
        tapPay()
        assertEquals("PaymentReceiptFragment", screen.javaClass.simpleName)
        assertEquals("City Power", home.toolbar.title)
        // Amount and fees are shown with two decimals, while the total 320.50 + 3.00 is shown as
        // 323.5.
        assertEquals(listOf("Electricity bill", "Customer:", "Sara Adel", "Month:", "2026-11", "Amount", "320.50 EGP", "Fees", "3.00 EGP",
            "Total", "323.5 EGP", "Pay"), shown())
    }

    @Test
    fun backFromTheReceiptShowsEachInputAsGivenAndInquiringAgainSendsTheSameValues() {
        openServices()
        for ((service, given) in listOf(listOf("Electricity", "City Power", "Electricity bill") to listOf("5550001111", "2026-11"),
                listOf("Mobile recharge", "Nile Mobile", "Balance recharge") to listOf("01234567890", "40"))) {
            openService(service[0], service[1], service[2])
            // Inputs are filled by position: drop-downs through pick, plain fields through
            // setText.
            inputs().zip(given).forEach { (input, text) -> (input.editText as? AutoCompleteTextView)?.let { pick(it, text) } ?: input.editText!!.setText(text) }
            tapPay()
            val receipt = shown()
            home.onBackPressed()
            driver.advance(800)
            assertEquals(given, inputs().map { it.editText!!.text.toString() })
            tapPay()
            assertEquals(receipt, shown())
            // The last two inquiries stored by the server hold the values sent before and after
            // going back, and they must match.
            val sent = backend.server.data.getAsJsonObject("inquiries").entrySet().map { it.value.asJsonObject["values"] }.takeLast(2)
            assertEquals(sent[0], sent[1])
            // Two backs leave the receipt and then the form, so the next service starts from the
            // categories list.
            repeat(2) { home.onBackPressed(); driver.advance(800) }
        }
    }

    @Test
    fun backFromTheReceiptShowsAProviderAndServiceFromFurtherDownTheirLists() {
        val providers = gpay.getAsJsonObject("providers").getAsJsonArray("2")
        val service = providers[0].asJsonObject.getAsJsonArray("services")[0].asJsonObject
        // Adds three providers, each with four copies of the existing service under distinct ids,
        // so P3 and S4 are the last entries of their lists.
        for (p in 1..3) providers.add(JsonObject().apply {
            addProperty("id", "p2-$p")
            addProperty("name", "P$p")
            add("services", JsonArray().apply { for (s in 1..4) add(service.deepCopy().apply { addProperty("id", "s2-$p-$s"); addProperty("name", "S$s") }) })
        })
        openServices()
        openService("Electricity", "P3", "S4")
        type("Meter number (*)", "1234567890")
        tapPay()
        home.onBackPressed()
        driver.advance(800)
        assertEquals(listOf("P3", "S4"), listOf(R.id.av_provider_list, R.id.av_service_list).map { view<AutoCompleteTextView>(it).text.toString() })
    }

    @Test
    fun aServiceAskingForFeesOnlyRunsTheFeesInquiry() {
        // A full inquiry of this service would look for a bill and find none; the fees inquiry takes the amount typed.
        service("1").add("bills", JsonObject())
        openServices()
        openService("Mobile recharge", "Nile Mobile", "Balance recharge")
        type("Mobile number (*)", "01022222222")
        type("Amount (*)", "100")
        tapPay()
        // The total 103.0 is the typed 100 plus the 3.00 fees.
        assertEquals(listOf("Balance recharge", "Mobile number:", "01022222222", "Amount", "100.00 EGP", "Fees", "3.00 EGP",
            "Total", "103.0 EGP", "Pay"), shown())
    }

    @Test
    fun payingShowsTheSuccessSheetWhoseCloseReturnsToTheCategories() {
        openServices()
        electricityReceipt()
        // This tap pays the receipt; the balance falls by 323.50 to 176.5 and the success sheet is
        // recorded.
        tapPay()
        assertEquals(176.5, user(0)["balance"].asDouble, 0.001)
        assertEquals("dialog Payment successful | City Power | Electricity bill | Customer: | Sara Adel | Transaction: | RRN9000 | " +
            "Thank you for paying on time | Close", lastDialog())
        driver.clickInDialog("Close")
        assertEquals("CategoriesFragment", screen.javaClass.simpleName)
        assertEquals("Services", home.toolbar.title)
    }

    @Test
    fun withoutAnAddressPayShowsTheInactiveAccountDialog() {
        // The side menu offers no services without an address, but the categories screen can still be opened.
        backend.preferences.setProfileId(null)
        // Signs in as a user without an address and opens the categories screen through the global
        // navigation action.
        signIn("mona@example.com", "mona-pass")
        host.navController.navigate(R.id.action_global_categoriesFragment)
        driver.advance(800)
        electricityReceipt()
        tapPay()
        assertEquals("dialog Your account is not active yet | Subscribe to start ordering your groceries for tomorrow. | Cancel | Subscribe now",
            lastDialog())
        // The inactive-account dialog is shown instead of the fast-charge sheet.
        assertNull(fastCharge())
    }

    @Test
    fun anEndedSubscriptionComesBeforeALowBalanceWhichComesBeforePaying() {
        // The ended subscription is reported first, although the balance of 300 is also below the
        // 323.50 total.
        user(0).addProperty("subscription_ends", "2026-01-31")
        user(0).addProperty("balance", 300.0)
        openServices()
        electricityReceipt()
        tapPay()
        assertEquals("dialog Your subscription has ended | Your subscription ended on 2026-01-31 | Cancel | Manage subscription", lastDialog())
        assertNull(fastCharge())

        user(0).remove("subscription_ends")
        home.onBackPressed()
        driver.advance(800)
        // With the subscription check out of the way, Pay again reaches the balance check, which
        // opens the fast-charge sheet and charges nothing.
        tapPay()
        tapPay()
        assertTrue(fastCharge()!!.isVisible)
        assertEquals(300.0, user(0)["balance"].asDouble, 0.001)
    }

    @Test
    fun theServersBalanceIsCheckedBeforeThePaymentGoesOut() {
        openServices()
        electricityReceipt()
        // The balance is lowered after the receipt is shown, and Pay still compares the server's
        // current balance against the 323.50 total.
        user(0).addProperty("balance", 300.0)
        tapPay()
        assertTrue(fastCharge()!!.isVisible)
        assertEquals(300.0, user(0)["balance"].asDouble, 0.001)
    }

    @Test
    fun serverErrorsShowTheirMessageInASnackbar() {
        // Removing category "1"'s providers makes the server reject the category with its message,
        // shown in a snackbar.
        gpay.getAsJsonObject("providers").remove("1")
        openServices()
        tapRow(view(R.id.rv_categories), "Mobile recharge")
        assertEquals("this category has no providers", snackbar())
        home.onBackPressed()
        driver.advance(800)

        // No bill matches this meter, so the inquiry fails with the server's message.
        electricityReceipt("5550009999")
        assertEquals("no bill was found for this reference", snackbar())
        type("Meter number (*)", "1234567890")
        tapPay()
        // Marks every stored inquiry as paid, so paying the open receipt is refused.
        backend.server.data.getAsJsonObject("inquiries").entrySet().forEach { it.value.asJsonObject.addProperty("paid", true) }
        tapPay()
        assertEquals("this inquiry is not valid any more, please inquire again", snackbar())
    }
}
