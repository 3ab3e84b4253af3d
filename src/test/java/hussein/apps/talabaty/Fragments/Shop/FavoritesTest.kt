/*
 * Exercises HomeActivity's favourites screen against the seeded backend data. The tests cover
 * grouping by category, removing a favourite, the empty and error states, opening details, the
 * notify-me flow for a sold-out item, and the plus button's order and fast-charge paths. Each test
 * edits backend.server.data before or during the run, then opens the screen from the overflow menu
 * and reads what the list has bound. The getters resolve host, screen, flipper and list again on
 * every access, so they follow whichever fragment is shown at that moment. The h1200dp qualifier
 * gives a tall screen, so more rows are laid out at once for rows() to read.
 */
package hussein.apps.talabaty.Fragments.Shop

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog
import hussein.apps.talabaty.realm.Product
import hussein.apps.talabaty.services.FastOrderSinglton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class FavoritesTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    /**
     * The favourites object keyed by a string id; the tests treat key "1" as the signed-in user's
     * array of product ids.
     */
    private val favourites get() = backend.server.data.getAsJsonObject("favorites")
    private val host get() = (driver.current as HomeActivity).supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment
    /**
     * The fragment's root view is this flipper: the tests expect child 1 when there are no
     * favourites and child 2 after a server error.
     */
    private val flipper get() = screen!!.requireView() as ViewFlipper
    private val list get() = flipper.findViewById<RecyclerView>(R.id.recyclerView)

    /** A favourites screen left open would go on binding its cards, and taking their taps, in the next test. */
    @After
    fun leave() = driver.close()

    /** The category rows on show, each with the product names on its cards. */
    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map { row ->
        row.findViewById<TextView>(R.id.tvCategoryTitle).text.toString() to row.findViewById<RecyclerView>(R.id.rvProducts)
            .let { g -> (0 until g.childCount).map { g.getChildAt(it).findViewById<TextView>(R.id.productName).text.toString() } }
    }

    /** Signs Sara in from the launcher and opens her favourites from HomeActivity's overflow. */
    private fun openFavourites() {
        driver.launchSignedIn()
        shadowOf(driver.current).clickMenuItem(R.id.favoritesItem)
        // Ends the wait when the favourites fragment is on top and either the flipper has left
        // child 0 or the list has bound a row, so the list, empty and error cases all stop it.
        driver.advanceUntil(5000) { screen is FavoriteFragment && (flipper.displayedChild != 0 || list.childCount > 0) }
    }

    /** The card of the favourites list that shows this product. */
    private fun card(name: String): View {
        // Finds the product-name TextView, then climbs parents until reaching the view whose
        // parent is the inner rvProducts grid, which is the card; the !! fails the test when no
        // view shows that name.
        var card = driver.find(list) { it is TextView && it.text.toString() == name }!!
        while ((card.parent as View).id != R.id.rvProducts) card = card.parent as View
        return card
    }

    /**
     * Taps the card's favourite toggle, then waits until no visible row lists the name, which also
     * covers the whole row vanishing when its category empties.
     */
    private fun unfavourite(name: String) {
        card(name).findViewById<View>(R.id.linToggle).performClick()
        driver.advanceUntil(3000) { rows().none { name in it.second } }
    }

    @Test
    fun theListShowsTheFavouritesByCategoryAndUnfavouritingOneRemovesIt() {
        // Adds 504 and 506 to the user's favourites before loading, giving three products in two
        // categories on screen.
        favourites.getAsJsonArray("1").apply { add(504); add(506) }
        openFavourites()
        assertEquals(listOf("Milk" to listOf("Fresh milk 1L", "Skimmed milk 1L"), "Cheese" to listOf("White cheese")), rows())
        unfavourite("Fresh milk 1L")
        // Each removal is confirmed by a toast naming the product.
        assertEquals("Fresh milk 1L is out of your favourites", ShadowToast.getTextOfLatestToast())
        unfavourite("Skimmed milk 1L")
        // Removing both milk products drops the Milk row entirely.
        assertEquals(listOf("Cheese" to listOf("White cheese")), rows())
        // Only 506 is left on the server, so both removals also reached the backend's array.
        assertEquals(listOf(506), favourites.getAsJsonArray("1").map { it.asInt })
    }

    @Test
    fun aUserWithNoFavouritesSeesTheEmptyViewAndAServerErrorTheErrorView() {
        // Replaces key "1" with an empty array, so the user starts with no favourites.
        favourites.add("1", JsonArray())
        openFavourites()
        assertEquals(listOf("You have no favourite products yet."), driver.texts(flipper))
        // Without products the next load fails, and reopening the screen from the menu shows
        // flipper child 2.
        backend.server.data.remove("products")
        shadowOf(driver.current).clickMenuItem(R.id.favoritesItem)
        driver.advanceUntil(5000) { flipper.displayedChild == 2 }
        assertEquals(listOf("Something went wrong, please try again."), driver.texts(flipper))
    }

    @Test
    fun tappingAFavouriteOpensItsDetailsWithTheCardsArguments() {
        openFavourites()
        // Tapping the card itself, not a button on it, navigates to the details destination.
        card("Fresh milk 1L").performClick()
        driver.advance(300)
        assertEquals(R.id.productDetailsFragment, host.navController.currentDestination!!.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals(501L, args.getLong("product_id"))
        assertEquals("Fresh milk 1L", (args.getSerializable("product") as Product).name)
        // The category arguments name the favourites source, and categoryId is passed as a string.
        assertEquals(listOf("favoritesCategory", "3"), listOf(args.getString("categoryType"), args.getString("categoryId")))
    }

    @Test
    fun aSoldOutFavouriteOffersNotifyMeAndItsButtonSendsTheRequest() {
        // 505 is Chocolate milk, which the dialog below shows as sold out.
        favourites.getAsJsonArray("1").add(505)
        openFavourites()
        card("Chocolate milk").performClick()
        driver.advance(100)
        // The last text shown is the sold-out prompt offering to notify.
        assertTrue(driver.shown.last().contains("notified when it is back"))
        card("Chocolate milk").findViewById<View>(R.id.btnNotifyMe).performClick()
        driver.advance(500)
        assertEquals("We will notify you when Chocolate milk is back", ShadowToast.getTextOfLatestToast())
        // The backend stores the request with the product's id.
        assertEquals(505, backend.server.data.getAsJsonArray("notify_requests")[0].asJsonObject["product_id"].asInt)
    }

    @Test
    fun aCardShowsTomorrowsQuantityAndItsPlusOrdersWithinTheBalanceLeft() {
        FastOrderSinglton.getInstance().reset() // a singleton, which a new process starts empty
        // Removes lastorder from product 501 before the screen loads; the card then shows 2 as
        // tomorrow's quantity.
        backend.server.data.getAsJsonArray("products").first { it.asJsonObject["id"].asInt == 501 }.asJsonObject.remove("lastorder")
        openFavourites()
        driver.advance(500)
        val quantity = { card("Fresh milk 1L").findViewById<TextView>(R.id.quantityTextView).text.toString().trim() }
        assertEquals("2", quantity())
        // Captured before the tap, so the later check measures only this order.
        val balanceLeft = FastOrderSinglton.REMAINING_BALANCE
        card("Fresh milk 1L").findViewById<View>(R.id.plusTextView).performClick()
        driver.advance(300)
        assertEquals("3", quantity())
        // Lets enough time pass for the order to reach the server.
        driver.advance(3500)
        val order = backend.server.data.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("orders").first { it.asJsonObject["product_id"].asInt == 501 }
        assertEquals(3.0, order.asJsonObject["qty"].asDouble, 0.0)
        // Raising the quantity from 2 to 3 leaves REMAINING_BALANCE exactly 25 lower.
        assertEquals(balanceLeft - 25, FastOrderSinglton.REMAINING_BALANCE, 0.001)
    }

    @Test
    fun aPlusWithoutEnoughBalanceOpensTheFastCharge() {
        FastOrderSinglton.getInstance().reset() // a singleton, which a new process starts empty
        // With a zero balance the plus press opens FastChargeDialog instead of raising the
        // quantity.
        backend.server.data.getAsJsonArray("users")[0].asJsonObject.addProperty("balance", 0.0)
        backend.server.data.getAsJsonArray("products").first { it.asJsonObject["id"].asInt == 501 }.asJsonObject.remove("lastorder")
        openFavourites()
        card("Fresh milk 1L").findViewById<View>(R.id.plusTextView).performClick()
        driver.advance(300)
        // The dialog is looked up by the tag it is shown under.
        assertTrue(host.childFragmentManager.findFragmentByTag("app_tutorial_dialog") is FastChargeDialog)
    }

    @Test
    fun unfavouritingTheLastFavouriteShowsTheEmptyView() {
        openFavourites()
        // With only the seeded favourite left, removing it switches the flipper to child 1.
        unfavourite("Fresh milk 1L")
        assertEquals(1, flipper.displayedChild)
        assertEquals(listOf("You have no favourite products yet."), driver.texts(flipper))
    }
}
