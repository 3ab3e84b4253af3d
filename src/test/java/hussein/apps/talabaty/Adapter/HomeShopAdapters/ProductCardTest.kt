/*
 * UI tests of the product cards in HomeActivity's search grids, against a stub backend. Tests edit
 * the server's JSON (users, products, favourites, orders) before acting and read it back
 * afterwards. Each test signs in, searches, then reads card texts or taps card buttons and
 * advances the looper. The cards' prices and offers, favourite toggling, plus and minus with
 * delayed order syncing, flushing when the app goes to the background, and the dialogs for
 * inactive accounts, ended subscriptions, unavailable days and limits or low balance are all
 * covered.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog
import hussein.apps.talabaty.services.FastOrderSinglton
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ProductCardTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private lateinit var home: HomeActivity
    private val zone = TimeZone.getDefault()
    /**
     * Getters, so each read follows the current activity and the live server data.
     */
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
    private val users get() = backend.server.data.getAsJsonArray("users")
    /**
     * The first user is Sara, the default sign-in.
     */
    private val sara get() = users[0].asJsonObject
    private fun product(id: Int) = backend.server.data.getAsJsonArray("products").first { it.asJsonObject["id"].asInt == id }.asJsonObject
    /**
     * Null when Sara has no order for that product.
     */
    private fun order(productId: Int) = sara.getAsJsonArray("orders").firstOrNull { it.asJsonObject["product_id"].asInt == productId }?.asJsonObject
    /**
     * The latest dialog line the driver has recorded.
     */
    private fun dialog() = driver.shown.last { it.startsWith("dialog") }

    /** The clock reads noon, whatever the hour here, so order times and quiet hours don't depend on when the test runs. */
    @Before
    fun noon() {
        // Picks the GMT offset that makes the local hour 12. For example, UTC 09:xx gives 12 − 9 =
        // +3, "GMT+03:00", and UTC 20:xx gives "GMT-08:00". Minutes are untouched, so local time
        // is 12:xx.
        val hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(12 - hour)))
        // Both are static and would otherwise carry state over from an earlier test.
        FastOrderSinglton.getInstance().reset()
        GaldaLorApp.FAVS_HASHMAP.clear()
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Signs the user in from the launcher, opens the search from the toolbar and searches. */
    private fun search(text: String, email: String = "sara@example.com", password: String = "sara-pass") {
        // The toolbar search icon responds to clicks only while this static flag is set.
        HomeActivity.clickableSearchIcon = true
        home = driver.launchSignedIn(email, password) as HomeActivity
        home.findViewById<View>(R.id.searchItem).performClick()
        driver.advance(1000)
        home.findViewById<EditText>(R.id.searchProductEditText).setText(text)
        driver.advance(1500)
    }

    /** The card of the search grids that shows this product. */
    private fun card(name: String): View {
        // Finds the TextView showing the name, then walks up the parents until it reaches the
        // direct child of rvProducts, which is the card.
        var v = driver.find(home.findViewById(R.id.recyclerView)) { it is TextView && it.text.toString() == name }!!
        while ((v.parent as View).id != R.id.rvProducts) v = v.parent as View
        return v
    }

    /**
     * Null when the view is not shown, so a null in an expected list means hidden.
     */
    private fun text(card: String, id: Int) = card(card).findViewById<TextView>(id).let { if (it.isShown) it.text.toString().trim() else null }
    private fun tap(card: String, id: Int, wait: Long = 300) {
        card(card).findViewById<View>(id).performClick()
        driver.advance(wait)
    }

    @Test
    fun aCardShowsPricesOfferSoldOutFavouriteAndTomorrowsQuantity() {
        search("milk")
        // Fresh milk has no offer, so the old price and percentage are hidden. The quantity 2
        // comes from Sara's existing order.
        assertEquals(listOf("Fresh milk 1L", "25  EGP", null, null, "2"),
            listOf(R.id.productName, R.id.productNewPrice, R.id.productOldPrice, R.id.offerPercentageTextView, R.id.quantityTextView).map { text("Fresh milk 1L", it) })
        assertTrue(card("Fresh milk 1L").findViewById<ToggleButton>(R.id.buttonFavorite).isChecked)
        // 22 against 26 is a (26 − 22) / 26 ≈ 15.4% cut, shown as "15% off", with the old price
        // struck through.
        assertEquals(listOf("22  EGP", "26 EGP", "15% off", null),
            listOf(R.id.productNewPrice, R.id.productOldPrice, R.id.offerPercentageTextView, R.id.quantityTextView).map { text("Skimmed milk 1L", it) })
        assertTrue(card("Skimmed milk 1L").findViewById<TextView>(R.id.productOldPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(!card("Skimmed milk 1L").findViewById<ToggleButton>(R.id.buttonFavorite).isChecked)
        // A sold-out product uses the offer slot for "Sold out", shows Notify me and hides the
        // quantity controls.
        assertEquals(listOf("Sold out", "Notify me"), listOf(R.id.offerPercentageTextView, R.id.btnNotifyMe).map { text("Chocolate milk", it) })
        assertEquals(View.GONE, card("Chocolate milk").findViewById<View>(R.id.QuantityLayout).visibility)
        home.findViewById<EditText>(R.id.searchProductEditText).setText("cheese")
        driver.advance(1500)
        // A product sold by weight shows its price per unit amount.
        assertEquals("20 EGP / 0.25 Kilo", text("White cheese", R.id.productNewPrice))
    }

    @Test
    fun theFavouriteFlipsAtOnceAndTheServerKeepsIt() {
        search("milk")
        val favourites = { backend.server.data.getAsJsonObject("favorites").getAsJsonArray("1").map { it.asInt } }
        // The toggle flips at once with no wait. 500 ms later the server's list holds both
        // favourites (501, 504), and FAVS_HASHMAP marks 504.
        tap("Skimmed milk 1L", R.id.linToggle, 0)
        assertTrue(card("Skimmed milk 1L").findViewById<ToggleButton>(R.id.buttonFavorite).isChecked)
        driver.advance(500)
        assertEquals(listOf(501, 504), favourites())
        assertEquals("Skimmed milk 1L is in your favourites", ShadowToast.getTextOfLatestToast())
        assertEquals(true, GaldaLorApp.FAVS_HASHMAP[504L])
        // Tapping a current favourite removes it on the server and shows the matching toast.
        tap("Fresh milk 1L", R.id.linToggle, 500)
        assertTrue(!card("Fresh milk 1L").findViewById<ToggleButton>(R.id.buttonFavorite).isChecked)
        assertEquals(listOf(504), favourites())
        assertEquals("Fresh milk 1L is out of your favourites", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun plusRaisesTheQuantityAndCreatesOrUpdatesTheOrderAfterTheDelay() {
        search("milk")
        // Two taps raise the shown quantity to 2 straight away. 1.8 s after the last tap there is
        // still no order; 3.8 s after it, the order exists with qty 2.0 and the search source.
        tap("Skimmed milk 1L", R.id.plusTextView)
        tap("Skimmed milk 1L", R.id.plusTextView)
        assertEquals("2", text("Skimmed milk 1L", R.id.quantityTextView))
        driver.advance(1500)
        assertNull(order(504))
        driver.advance(2000)
        assertEquals(listOf("2.0", "explore_fast_order", "searchCategory"), listOf("qty", "source", "category_type").map { order(504)!![it].asString })
        // An existing order (id 1001) is updated to 3 rather than replaced.
        tap("Fresh milk 1L", R.id.plusTextView, 3500)
        assertEquals("3", text("Fresh milk 1L", R.id.quantityTextView))
        assertEquals(3.0, order(501)!!["qty"].asDouble, 0.0)
        assertEquals(1001, order(501)!!["order_id"].asInt)
    }

    @Test
    fun minusLowersTheQuantityAndUpdatesOrDeletesTheOrder() {
        search("milk")
        // Minus from 2 updates the order to 1; minus again deletes the order and hides the
        // quantity.
        tap("Fresh milk 1L", R.id.minusTextView, 3500)
        assertEquals("1", text("Fresh milk 1L", R.id.quantityTextView))
        assertEquals(1.0, order(501)!!["qty"].asDouble, 0.0)
        tap("Fresh milk 1L", R.id.minusTextView, 3500)
        assertNull(order(501))
        assertEquals(null, text("Fresh milk 1L", R.id.quantityTextView))
    }

    @Test
    fun minusPastTheLastOrderTimeOnlyTellsSo() {
        // An 11:00 last-order time is already past at the pinned noon, so minus only shows a toast
        // and the server keeps qty 2.
        product(501).addProperty("lastorder", "11:00")
        search("milk")
        tap("Fresh milk 1L", R.id.minusTextView, 3500)
        assertEquals("The last time to order this product for tomorrow has passed.", ShadowToast.getTextOfLatestToast())
        assertEquals(2.0, order(501)!!["qty"].asDouble, 0.0)
    }

    @Test
    fun pendingChangesAreSentWhenTheAppGoesToTheBackground() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java) // as the device starts the manifest's providers
        search("milk")
        tap("Skimmed milk 1L", R.id.plusTextView)
        @Suppress("UNCHECKED_CAST")
        val controllers = AppDriver::class.java.getDeclaredField("controllers").also { it.isAccessible = true }.get(driver) as List<ActivityController<out Activity>>
        controllers.forEach { it.pause().stop() } // the splash screen too, which the driver never stopped
        driver.advance(1200)
        assertEquals(1.0, order(504)!!["qty"].asDouble, 0.0)
    }

    @Test
    fun plusWithoutAnAddressAsksToSubscribe() {
        // With no profile id, signing in as Mona and tapping plus asks the user to subscribe.
        backend.preferences.setProfileId(null)
        search("milk", "mona@example.com", "mona-pass")
        tap("Skimmed milk 1L", R.id.plusTextView)
        assertTrue(dialog().contains("Your account is not active yet"))
    }

    @Test
    fun plusAfterTheSubscriptionEndedShowsTheAlert() {
        // A subscription end date in the past makes plus show an alert naming that date.
        sara.addProperty("subscription_ends", "2020-01-01")
        search("milk")
        tap("Skimmed milk 1L", R.id.plusTextView)
        assertTrue(dialog().contains("Your subscription ended on 2020-01-01"))
    }

    @Test
    fun plusOnAProductNotDeliveredTomorrowOffersToScheduleItThenPastTheLastTimeItsDetails() {
        // Skimmed milk is delivered only on the weekday two days ahead, so plus offers to schedule
        // it. OK opens createOrderFragment with product_id 504. Fresh milk's 11:00 last-order time
        // has passed, so its dialog points to product details for the day after tomorrow.
        val afterTomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }
        product(504).add("available_days", JsonArray().apply { add(afterTomorrow.get(Calendar.DAY_OF_WEEK)) })
        product(504).addProperty("lastorder", "11:00")
        product(501).addProperty("lastorder", "11:00")
        search("milk")
        tap("Skimmed milk 1L", R.id.plusTextView)
        assertTrue(dialog().contains("This product is available on"))
        driver.clickInDialog("OK")
        assertEquals(R.id.createOrderFragment, nav.currentDestination!!.id)
        assertEquals(504L, nav.currentBackStackEntry!!.arguments!!.getLong("product_id"))
        driver.current.onBackPressed()
        driver.advance(1500)
        tap("Fresh milk 1L", R.id.plusTextView)
        assertTrue(dialog().contains("before 11:00 AM"))
        driver.clickInDialog("OK")
        assertEquals(R.id.productDetailsFragment, nav.currentDestination!!.id)
        assertEquals(FastOrderSinglton.getInstance().formattedAfterTomorrowDate, nav.currentBackStackEntry!!.arguments!!.getString("order_date"))
    }

    @Test
    fun plusAtTheMaximumShowsTheLimitAndWithoutBalanceTheFastCharge() {
        // With at most 1 available, the second plus shows the limit and the quantity stays 1. Low
        // balance makes Fresh milk's plus open FastChargeDialog, and its quantity stays 2.
        product(504).addProperty("available_qty", 1.0)
        sara.addProperty("balance", 92.5) // 30 left after tomorrow's orders
        search("milk")
        tap("Skimmed milk 1L", R.id.plusTextView)
        tap("Skimmed milk 1L", R.id.plusTextView)
        assertTrue(dialog().contains("You can't order more than 1 Piece of this product"))
        tap("Fresh milk 1L", R.id.plusTextView)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.findFragmentByTag("app_tutorial_dialog") is FastChargeDialog)
        assertEquals("1", text("Skimmed milk 1L", R.id.quantityTextView))
        assertEquals("2", text("Fresh milk 1L", R.id.quantityTextView))
    }
}
