/*
 * Tests the product search opened from HomeActivity's toolbar. It covers the pause before a typed
 * query is sent, the suggestions shown for queries under two letters, and the results grouped by
 * category in three-column grids. It also covers the taps that lead to the details, category,
 * missing-product and notify-me flows. The backend counts each search in search_counts, so
 * searchCount tells whether and when a request went out. Views are looked up on the activity by id
 * on each call, so they follow whichever rows the list has bound at that moment.
 */
package hussein.apps.talabaty.Fragments.Shop

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.Model.MessageEvent
import hussein.apps.talabaty.R
import hussein.apps.talabaty.dialog.missingproduct.MissingProductBottomSheet
import hussein.apps.talabaty.realm.Product
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SearchProductsTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private lateinit var home: HomeActivity
    private val nav get() = (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
    private val screen get() = home.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!
    /**
     * Sum of all values in search_counts; each search the screen sends adds one, as 26 becoming 27
     * in the first test shows.
     */
    private val searchCount get() = backend.server.data.getAsJsonObject("search_counts").entrySet().sumOf { it.value.asInt }
    private fun <T : View> view(id: Int) = home.findViewById<T>(id)
    private fun shown(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun flipper() = view<ViewFlipper>(R.id.mViewFlipper).displayedChild
    private fun rows() = view<RecyclerView>(R.id.recyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun titles() = rows().map { it.findViewById<TextView>(R.id.tvCategoryTitle).text.toString() }
    private fun grid(row: Int) = rows()[row].findViewById<RecyclerView>(R.id.rvProducts)
    private fun cards(row: Int) = grid(row).let { g -> (0 until g.childCount).map { driver.texts(g.getChildAt(it)) } }
    private fun keywords() = driver.texts(view(R.id.rv_popular_search))

    /** The card (or chip) of the search list that shows this name. */
    private fun card(name: String): View {
        // Same climb as in the favourites test: up from the matching TextView to the child of
        // rvProducts.
        var v = driver.find(view(R.id.recyclerView)) { it is TextView && it.text.toString() == name }!!
        while ((v.parent as View).id != R.id.rvProducts) v = v.parent as View
        return v
    }

    /** Signs Sara in from the launcher and opens the search from HomeActivity's toolbar. */
    private fun openSearch() {
        // Cleared so that the last log entry read later belongs to this test.
        Logger.getInstance().clearUserLog()
        HomeActivity.clickableSearchIcon = true // a static, as a new process starts it
        home = driver.launchSignedIn() as HomeActivity
        home.findViewById<View>(R.id.searchItem).performClick()
        // Waits until the search fragment is on top and its list has rows; before any typing those
        // rows are the suggestions.
        driver.advanceUntil(3000) { screen is SearchProductsFragment && rows().isNotEmpty() }
    }

    private fun type(text: String) {
        view<EditText>(R.id.searchProductEditText).setText(text)
        // 1200 is past the delay before a query is sent, so results are in by the time type
        // returns.
        driver.advance(1200)
    }

    /**
     * Sets the shadow NotificationManager's answer on whether the app may post notifications,
     * which decides between the two sold-out dialogs.
     */
    private fun notificationsEnabled(on: Boolean) =
        shadowOf(driver.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(on)

    @Test
    fun typingSearchesAfterThePauseAndGroupsTheResultsByCategoryInGrids() {
        openSearch()
        view<EditText>(R.id.searchProductEditText).setText("milk")
        // 600 after the text changes, no search has gone out yet and the count is still 26.
        driver.advance(600)
        assertEquals(26, searchCount)
        driver.advance(600)
        // By 1200 exactly one search has gone out for the whole word.
        assertEquals(27, searchCount)
        assertEquals(listOf("Milk"), titles())
        // Results for each category are laid out three per row.
        assertEquals(3, (grid(0).layoutManager as GridLayoutManager).spanCount)
        // A card shows more than the name, so the first text containing "milk" picks the name out.
        assertEquals(listOf("Fresh milk 1L", "Skimmed milk 1L", "Chocolate milk"), cards(0).map { it.first { n -> n.contains("milk") } })
        assertTrue(shown(R.id.cantFindLabelLinear))
        // While results are shown, the popular-search title and chips are hidden.
        assertTrue(!shown(R.id.tv_popular_search_title) && !shown(R.id.rv_popular_search))
        type("dairy")
        assertEquals(listOf("Dairy"), titles())
        // A query matching a category lists subcategory chips in its grid instead of product
        // cards.
        assertEquals(listOf("Milk", "Cheese"), driver.texts(grid(0)))
        // A product-data refresh event does not replace the results, so the Dairy row stays.
        EventBus.getDefault().post(MessageEvent(MessageEvent.UPDATE_PRODUCTS_DATA))
        driver.advance(100)
        assertEquals(listOf("Dairy"), titles())
    }

    @Test
    fun leavingRightAfterTypingSearchesForNothingAndLetsGoOfTheCards() {
        openSearch()
        // Counts observers on the process lifecycle; a lower count after leaving shows the screen
        // removed at least one of its own.
        val watchers = { (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount }
        val whileShown = watchers()
        val searches = searchCount
        view<EditText>(R.id.searchProductEditText).setText("milk")
        // Tapping a card before the delay ends leaves the screen while the query is still pending.
        card("Fresh milk 1L").performClick()
        driver.advance(1200)
        assertEquals(R.id.productDetailsFragment, nav.currentDestination!!.id)
        // The pending query is dropped, so no search reaches the backend.
        assertEquals(searches, searchCount)
        assertTrue(watchers() < whileShown)
    }

    @Test
    fun shortQueriesShowSuggestionsWithPopularKeywordsThatSearchWhenTapped() {
        openSearch()
        assertEquals("Popular searches", view<TextView>(R.id.tv_popular_search_title).text.toString())
        // With an empty query the backend's popular keywords are shown in its order, above
        // suggested products.
        assertEquals(listOf("milk", "bread", "cheese"), keywords())
        assertEquals("Milk", titles()[0])
        assertEquals(listOf("Fresh milk 1L", "Skimmed milk 1L"), cards(0).map { it.first { n -> n.contains("milk") } })
        // Tapping a keyword fills the field and runs that search.
        driver.find(view(R.id.rv_popular_search)) { it is TextView && it.text == "bread" }!!.performClick()
        driver.advance(1200)
        assertEquals("bread", view<EditText>(R.id.searchProductEditText).text.toString())
        assertEquals(listOf("Cheese", "Bread"), titles())
        // Clearing the field brings back the suggestions and the same keywords.
        view<View>(R.id.clearSearchQueryImageView).performClick()
        driver.advance(1200)
        assertEquals("", view<EditText>(R.id.searchProductEditText).text.toString())
        assertEquals("Milk", titles()[0])
        assertEquals(listOf("milk", "bread", "cheese"), keywords())
    }

    @Test
    fun tappingAnAvailableProductOpensItsDetails() {
        openSearch()
        type("milk")
        card("Fresh milk 1L").performClick()
        driver.advance(300)
        assertEquals(R.id.productDetailsFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        // These arguments tell the details screen where it was opened from; category_id is 0,
        // while categoryId carries "3" as a string.
        assertEquals("shop_textSearch", args.getString("source"))
        assertEquals(501L, args.getLong("product_id"))
        assertEquals("Fresh milk 1L", (args.getSerializable("product") as Product).name)
        assertEquals(0L, args.getLong("category_id"))
        assertEquals("milk", args.getString("search_text"))
        assertEquals("searchCategory", args.getString("categoryType"))
        assertEquals("3", args.getString("categoryId"))
        // Takes the last log entry; Int values are widened to Long so that 501 compares equal to
        // 501L.
        val log = Logger.getInstance().userLog.let { it.getJSONObject(it.length() - 1) }
        assertEquals(listOf("shop", "search_list", "select_product", 501L, "milk"),
            listOf("current_tab", "current_view", "action", "product_id", "search_keyword").map { log.get(it).let { v -> if (v is Int) v.toLong() else v } })
    }

    @Test
    fun aSoldOutProductAsksToNotifyOrLeadsToTheNotificationSettings() {
        openSearch()
        type("chocolate")
        card("Chocolate milk").performClick()
        driver.advance(100)
        assertTrue(driver.shown.last().contains("notified when it is back"))
        // Taps the dialog's Notify me button.
        driver.clickInDialog("Notify me")
        driver.advance(500)
        assertEquals("We will notify you when Chocolate milk is back", ShadowToast.getTextOfLatestToast())
        val asked = backend.server.data.getAsJsonArray("notify_requests")
        // The request carries the product, profile and user ids together with the source.
        assertEquals(listOf(505, 11, 1), listOf("product_id", "profile_id", "user_id").map { asked[0].asJsonObject[it].asInt })
        assertEquals("search_list_notifyMe", asked[0].asJsonObject["source"].asString)

        // A second request for the same product only brings a toast, and nothing new is stored.
        card("Chocolate milk").findViewById<View>(R.id.btnNotifyMe).performClick()
        driver.advance(500)
        assertEquals("You are already on the list for Chocolate milk", ShadowToast.getTextOfLatestToast())
        assertEquals(1, asked.size())

        // With notifications off, the sold-out dialog points to the settings instead.
        notificationsEnabled(false)
        card("Chocolate milk").performClick()
        driver.advance(100)
        assertTrue(driver.shown.last().contains("Notifications are turned off"))
        driver.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString().equals("Settings", true) }!!.performClick()
        // The started intent opens this app's notification settings, named by EXTRA_APP_PACKAGE.
        val settings = shadowOf(driver.app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(driver.app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun cantFindOpensTheMissingProductSheet() {
        openSearch()
        type("milk")
        view<View>(R.id.cantFindLabelLinear).performClick()
        driver.advance(300)
        // The sheet is added to the search fragment's own child manager, not to the host's.
        assertTrue(screen.childFragmentManager.findFragmentByTag("MISSING_PRODUCT_BOTTOM_SHEET_TAG") is MissingProductBottomSheet)
    }

    @Test
    fun tappingARelatedCategoryOpensThatCategory() {
        openSearch()
        type("dairy")
        card("Cheese").performClick()
        driver.advance(300)
        assertEquals(R.id.homeShopCategoryProductFragment, nav.currentDestination!!.id)
        // The Cheese chip opens the category with id 4.
        assertEquals(4L, nav.currentBackStackEntry!!.arguments!!.getLong("category_id"))
    }

    @Test
    fun oneLetterShowsTheSuggestionsAndTwoLettersSearch() {
        openSearch()
        // Two letters send a search (27); going back to one letter does not send another.
        type("mi")
        assertEquals(27, searchCount)
        type("m")
        assertEquals(27, searchCount)
        assertTrue(!shown(R.id.cantFindLabelLinear))
        // The earlier two-letter query now follows the popular keywords.
        assertEquals(listOf("milk", "bread", "cheese", "mi"), keywords())
        assertEquals("Milk", titles()[0])
        // Child 0 of the flipper shows the list, here with the suggestions.
        assertEquals(0, flipper())
    }

    @Test
    fun noMatchShowsTheEmptyViewAndAServerErrorTheErrorView() {
        // An empty search_counts object hides the popular section even before typing.
        backend.server.data.add("search_counts", JsonObject())
        openSearch()
        assertTrue(!shown(R.id.tv_popular_search_title) && !shown(R.id.rv_popular_search))
        type("xyz")
        // No match shows flipper child 1, with the can't-find link still offered.
        assertEquals(1, flipper())
        assertTrue(shown(R.id.cantFindLabelLinear))
        // Without products the search fails and child 2 is shown.
        backend.server.data.remove("products")
        type("milk")
        assertEquals(2, flipper())
        assertTrue(!shown(R.id.tv_popular_search_title) && !shown(R.id.rv_popular_search))
    }
}
