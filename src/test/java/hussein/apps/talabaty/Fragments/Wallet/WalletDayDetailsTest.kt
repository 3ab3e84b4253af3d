/*
 * Drives the wallet day-details screen end to end under Robolectric against the stub backend. Each
 * test signs in, navigates the home activity's nav host to the day screen with a "wallet_date"
 * argument, then reads the rendered texts, the rating bar, dialogs and toasts. Stub data is read
 * and changed through the first user's JSON object, so edits made there show up on the next screen
 * load. The host and fragment getters are evaluated on every access, so after each navigation they
 * point at the screen now shown.
 */
package hussein.apps.talabaty.Fragments.Wallet

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.URls
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class WalletDayDetailsTest {
    @get:Rule
    val backend = StubBackend()
    private val driver by lazy { AppDriver() }
    private lateinit var home: HomeActivity
    private val host get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment as WalletDateDetailsFragment
    /**
     * Live JSON of the first stub user: removing entries here changes what the server answers from
     * then on, and ratings the app submits are written back into it.
     */
    private val sara get() = backend.server.data.getAsJsonArray("users")[0].asJsonObject

    /** Logs in from the launcher and takes the create-order screen's action to the day. */
    private fun open(date: String) {
        home = driver.launchSignedIn() as HomeActivity
        // The day is passed as the "wallet_date" string argument, which is how every test here
        // picks the day shown.
        host.navController.navigate(R.id.action_creatOrderScreen_to_walletDateDetailsFragment2, Bundle().apply { putString("wallet_date", date) })
        // 800 ms lets the day's request answer and the list render before anything is read.
        driver.advance(800)
    }

    /**
     * All visible texts under the screen's view, in the order the driver collects them.
     */
    private fun shown() = driver.texts(screen.requireView())
    /**
     * Texts of whichever dialog was shown last, which is still an earlier one if nothing new
     * opened.
     */
    private fun dialog() = driver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    private fun visible(id: Int) = screen.requireView().findViewById<View>(id).visibility == View.VISIBLE
    private fun bar() = screen.requireView().findViewById<RatingBar>(R.id.ratingBar)

    private fun tapRow(position: Int) {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.walletDetailsRecyclerView)
        // Only rows already laid out have a view holder, so the position must be among them or the
        // `!!` throws.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // As on a device, the main thread takes what is posted to it at once (LOADING before the answer).
        repeat(300) { Thread.sleep(1); shadowOf(Looper.getMainLooper()).idle() }
        driver.advance(500)
    }

    private fun touchBar() {
        // A press and a release at the same point 100 ms apart, so the bar sees a tap; 300 ms then
        // lets any dialog open.
        bar().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        bar().dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
        driver.advance(300)
    }

    @Test
    fun openingADayShowsItsDateEntriesTotalAndRating() {
        open("2026-12-10")
        // Entries appear as name and amount pairs, and the total is their sum: 50.0 + 12.5 + 323.5
        // + 101.5 = 487.5.
        assertEquals(
            listOf(
                "Thursday, 10 December 2026", "Rate this day's delivery", "Fresh milk 1L", "50.0 EGP", "Brown bread", "12.5 EGP",
                "Wallet transaction", "323.5 EGP", "Wallet transaction", "101.5 EGP", "Total", "487.5 EGP"
            ), shown()
        )
        // The day starts unrated, so the bar shows zero.
        assertEquals(0f, bar().rating)
    }

    @Test
    fun falseStatusShowsTheErrorAndAnUnreachableServerTheRetryThatLoadsAgain() {
        open("2026-12-11")
        // This day's answer carries a false status, so the error dialog opens and the screen keeps
        // only the date and the Total label, with no amount.
        assertEquals(listOf("An error occurred", "Error", "OK"), dialog())
        assertEquals(listOf("Friday, 11 December 2026", "Total"), shown())

        // The base URL is swapped only around the navigation and restored in finally even if it
        // throws, so the later Try again reaches the stub again.
        val saved = URls.BASE_URL
        URls.BASE_URL = "http://127.0.0.1:9/api/"
        try {
            host.navController.navigate(R.id.action_creatOrderScreen_to_walletDateDetailsFragment2, Bundle().apply { putString("wallet_date", "2026-12-09") })
            driver.advance(800)
        } finally {
            URls.BASE_URL = saved
        }
        assertEquals("Network error", dialog()[0])
        // An unreachable server hides the content container and shows the connection-error layout;
        // Try again reverses both.
        assertEquals(listOf(false, true), listOf(visible(R.id.linContainer), visible(R.id.internetConnectionErrorLayout)))
        screen.requireView().findViewById<View>(R.id.tryAgainButton).performClick()
        driver.advance(800)
        assertEquals(listOf(true, false), listOf(visible(R.id.linContainer), visible(R.id.internetConnectionErrorLayout)))
        // drop(2) skips the date and the rating prompt, leaving one entry whose amount equals the
        // total.
        assertEquals(listOf("Fresh milk 1L", "25.0 EGP", "Total", "25.0 EGP"), shown().drop(2))
    }

    @Test
    fun touchingTheBarOfARateableDayOpensTheRatingDialogWhoseRatingUpdatesTheBar() {
        open("2026-12-10")
        touchBar()
        assertEquals(listOf("Rate this day's orders", "Cancel", "Submit"), dialog())
        ShadowDialog.getLatestDialog().findViewById<RatingBar>(R.id.order_rating_bar).rating = 5f
        driver.clickInDialog("Submit")
        driver.advance(800)
        // Submitting stores the rating in the user's "day_ratings" object under the day's key, and
        // the screen's bar takes the same value.
        assertEquals(5, sara.getAsJsonObject("day_ratings")["2026-12-10"].asInt)
        assertEquals(5f, bar().rating)
    }

    @Test
    fun aRatedDayOpensNoDialogAndADayWithoutOrdersHasNoRatingRow() {
        open("2026-12-09")
        // Kept to show that touching the bar of an already rated day opens no new dialog: the
        // latest dialog stays this same object.
        val before = ShadowDialog.getLatestDialog()
        touchBar()
        assertEquals(listOf(4f, before), listOf(bar().rating, ShadowDialog.getLatestDialog()))

        // Index 1 is removed before index 0 so the first removal does not shift the second. With
        // both product entries gone only the two wallet transactions remain, 323.5 + 101.5 =
        // 425.0, and the rating row is hidden.
        sara.getAsJsonArray("wallet").remove(1)
        sara.getAsJsonArray("wallet").remove(0)
        host.navController.navigate(R.id.action_creatOrderScreen_to_walletDateDetailsFragment2, Bundle().apply { putString("wallet_date", "2026-12-10") })
        driver.advance(800)
        assertEquals(listOf(false, "425.0 EGP"), listOf(visible(R.id.dateAndRateLayout), shown().last()))
    }

    @Test
    fun tappingABillPaymentShowsItsDetailsInTheTransactionDialog() {
        open("2026-12-10")
        tapRow(2)
        // Row 2 is a bill payment; its dialog lists the bill amount and the fee that make its
        // total, 320.50 + 3.00 = 323.50.
        assertEquals(
            listOf("Transaction details", "Reference number", "RRN8001", "Service", "Electricity bill", "Description", "City Power - Electricity bill",
                "Customer name", "Sara Adel", "Bill months", "2026-11", "Bill amount", "320.50", "Service fee", "3.00",
                "Total amount", "323.50", "Date", "2026-12-10T09:30:00Z", "Close"), dialog()
        )
        // The dialog opens over the day screen without leaving it.
        assertEquals(R.id.walletDateDetailsFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun tappingAServicePaymentShowsItsReceiptSheetWithItsOutputs() {
        open("2026-12-10")
        tapRow(3)
        // A further 2 s after the tap lets the receipt sheet's lookup answer and the sheet open.
        driver.advance(2000)
        // Row 3 is a service payment, which opens a receipt sheet rather than the details dialog.
        // The parcel write that follows has no assertion, so it fails the test only by throwing.
        assertEquals(listOf("Payment successful", "Nile Mobile", "Balance recharge", "Mobile number:", "01011111111", "Transaction:", "RRN8002", "Close"), dialog())
        // Leaving the app with the sheet open writes its transaction, provider and service included, into a parcel.
        Parcel.obtain().writeBundle(screen.childFragmentManager.findFragmentByTag("SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG")!!.requireArguments())
    }

    @Test
    fun paymentLookupsThatFailShowTheErrorToastOrTheServersMessage() {
        open("2026-12-10")
        // With both stored transactions removed (higher index first), the lookups fail: the bill
        // row shows the app's generic toast and the service row the server's own message.
        sara.getAsJsonArray("transactions").remove(1)
        sara.getAsJsonArray("transactions").remove(0)
        tapRow(2)
        assertEquals("Something went wrong, please try again.", ShadowToast.getTextOfLatestToast())
        tapRow(3)
        assertEquals("transaction not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anOnHoldProductShowsTheToastAndAnyOtherOpensProductDetailsWithItsLog() {
        open("2026-12-10")
        // Row 1 is the on-hold product, so only a toast appears and no navigation happens.
        tapRow(1)
        assertEquals("This product is temporarily on hold.", ShadowToast.getTextOfLatestToast())
        tapRow(0)
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.productDetailsFragment, entry.destination.id)
        // The product details destination gets the wallet context: the source, the day, the day
        // total as a string, and no category id.
        assertEquals(
            listOf("wallet", 501L, "2026-12-10", "487.5", null, "wallet"),
            listOf("source", "product_id", "wallet_order_date", "wallet_total", "categoryId", "categoryType").map { entry.arguments!!.get(it) }
        )
        // The last user-log entry records the selection together with the order and wallet ids of
        // that row.
        val log = Logger.getInstance().userLog.let { it.getJSONObject(it.length() - 1) }
        assertEquals(
            listOf("wallet", "day_orders_view", "select_order", 501L, "1001", "2026-12-10", "7001"),
            listOf("current_tab", "current_view", "action", "product_id", "order_id", "selected_date", "wallet_id").map { log.get(it) }
        )
    }
}
