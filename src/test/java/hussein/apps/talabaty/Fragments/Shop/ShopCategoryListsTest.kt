/*
 * Tests the shop's main category list and a category's subcategory list, each a RecyclerView whose
 * first row holds a banner SliderLayout. It checks category texts and images, whether banners
 * cycle, and how banner scrolls and clicks are logged. It also checks where each kind of banner
 * leads, that banners survive scrolling off screen, and that they stop cycling when their screen
 * is left. Every slider reached through the slider getter is kept in sliders, so stopCycling can
 * end its timer after each test.
 */
package hussein.apps.talabaty.Fragments.Shop

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class ShopCategoryListsTest {
    @get:Rule
    val backend = StubBackend()
    private val driver = AppDriver()
    private val nav get() = ((driver.current as HomeActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
    private val screen get() = (driver.current as HomeActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment
    private val list get() = screen!!.requireView() as RecyclerView
    /**
     * Holds sliders from screens already left as well as the current one.
     */
    private val sliders = mutableSetOf<SliderLayout>()
    /**
     * Each read finds the first SliderLayout under the current list and records it.
     */
    private val slider get() = (driver.find(list) { it is SliderLayout } as SliderLayout).also { sliders += it }
    private val pager get() = driver.find(slider) { it is ViewPagerEx } as ViewPagerEx
    /**
     * Only user-log entries that carry banner_id, in logged order, so banner scrolls and clicks
     * can be compared.
     */
    private val log get() = Logger.getInstance().userLog.let { a -> (0 until a.length()).map { a.getJSONObject(it) }.filter { it.has("banner_id") } }

    /** Stops the banners' cycling, whose timer would go on into the next tests. */
    @After
    fun stopCycling() = sliders.forEach { it.stopAutoCycle() }

    /** The address Picasso was asked to load into the view (the seed's image host is out of this machine's reach). */
    private fun picassoUri(view: android.view.View) = Picasso::class.java.getDeclaredField("targetToAction").apply { isAccessible = true }
        .get(Picasso.with(driver.app)).let { (it as Map<*, *>)[view]!! }
        .let { a -> a.javaClass.superclass.getDeclaredField("request").apply { isAccessible = true }.get(a) as Request }.uri.toString()

    /** Signs Sara in from the launcher and opens the main categories from HomeActivity. */
    private fun openMainCategories() {
        // Cleared so the banner log holds only this test's entries.
        Logger.getInstance().clearUserLog()
        driver.launchSignedIn()
        shadowOf(driver.current).clickMenuItem(R.id.categoriesItem)
        await(MainCategoryFragment::class.java)
    }

    /** Lets time pass until the screen of this type shows its loaded list. */
    private fun await(type: Class<*>) {
        // Waits for a screen of the given type whose root RecyclerView has an adapter, then 100
        // more for the rows to bind.
        driver.advanceUntil(5000) { type.isInstance(screen) && (screen!!.view as? RecyclerView)?.adapter != null }
        driver.advance(100)
    }

    private fun openDairy() {
        // Position 0 is the banner row, so position 1 is the first category, Dairy in the seed.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await(SubCategoryFragment::class.java)
    }

    private fun clickBanner(position: Int) {
        // Moves without animation, so currentSlider is the wanted banner before the tap.
        slider.setCurrentPosition(position, false)
        slider.currentSlider.view.performClick()
    }

    @Test
    fun mainListShowsCategoriesUnderASingleBannerThatDoesNotCycle() {
        openMainCategories()
        // Row 0 is the banner header, a RelativeLayout above the category rows.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView is android.widget.RelativeLayout)
        // Each category row shows two names.
        assertEquals(listOf("Dairy", "ألبان", "Bakery", "مخبوزات"), driver.texts(list))
        val image = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.ImageView>(R.id.mainCategoryImageView)
        assertEquals("https://img.talabaty.app/categories/dairy.png", picassoUri(image))
        val page = pager.currentItem
        driver.advance(2500)
        // With a single banner the pager stays on its page.
        assertEquals(page, pager.currentItem)
    }

    @Test
    fun tappingACategoryOpensItsSubcategoriesUnderTheirBanners() {
        openMainCategories()
        openDairy()
        assertEquals(R.id.subCategoryFragment, nav.currentDestination!!.id)
        // Dairy is opened with category_id 1.
        assertEquals(1L, nav.currentBackStackEntry!!.arguments!!.getLong("category_id"))
        assertEquals(listOf("Milk", "حليب", "Cheese", "جبن"), driver.texts(list))
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView is android.widget.RelativeLayout)
        val page = pager.currentItem
        driver.advance(5500)
        // Here the pager moves on its own within 5500, so the subcategory banners cycle.
        assertNotEquals(page, pager.currentItem)
    }

    @Test
    fun scrollingToAndTappingAVideoBannerLogsBothAndOpensTheRecipe() {
        openMainCategories()
        // With one banner, the next page is banner 21 again, so both the scroll and the click are
        // logged for 21; distinct() folds any repeated entries.
        pager.currentItem = pager.currentItem + 1
        clickBanner(0)
        assertEquals(listOf("scroll_ads_header" to 21, "click_ads_header" to 21), log.map { it.getString("action") to it.getInt("banner_id") }.distinct())
        assertEquals("MainCategory_Banners", log.last().getString("current_view"))
        // A video banner opens recipeDetails with its url, description and category name.
        assertEquals(R.id.recipeDetails, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("https://video.talabaty.app/pancakes.mp4", args.getString("url"))
        assertEquals("Pancakes in ten minutes", args.getString("description"))
        assertEquals("Bakery", args.getString("category_name"))
    }

    @Test
    fun imageBrowserAndOtherBannersOpenTheirOwnTargets() {
        openMainCategories()
        openDairy()
        clickBanner(0)
        assertEquals(R.id.recipeDetails, nav.currentDestination!!.id)
        assertEquals("https://img.talabaty.app/banners/cheese-board.png", nav.currentBackStackEntry!!.arguments!!.getString("url"))
        // Going back shows the subcategory screen again, so the test waits for it before using the
        // list.
        driver.current.onBackPressed()
        await(SubCategoryFragment::class.java)
        clickBanner(1)
        // Banner 1 starts an ACTION_VIEW intent for an outside page while the app stays on
        // subCategoryFragment.
        val browser = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://offers.talabaty.app/dairy-week", browser.dataString)
        assertEquals(R.id.subCategoryFragment, nav.currentDestination!!.id)
        clickBanner(2)
        // Banner 2 points to a category and opens its product list.
        assertEquals(R.id.homeShopCategoryProductFragment, nav.currentDestination!!.id)
        assertEquals(3L, nav.currentBackStackEntry!!.arguments!!.getLong("category_id"))
        // Only clicks are counted: one per banner, ids 22 to 24 in order.
        assertEquals(listOf(22, 23, 24), log.filter { it.getString("action") == "click_ads_header" }.map { it.getInt("banner_id") })
    }

    @Test
    fun bannersAreThereAgainWhenTheListScrollsBackToThem() {
        val categories = backend.server.data.getAsJsonArray("shop_categories")
        // Copies the categories at index 2 and 3 twenty times each, ids 101 to 120 under parent 0
        // and 201 to 220 under parent 1, so both lists are long enough to scroll the banner row
        // off screen.
        for (parent in 0..1) for (n in 1..20) categories.add(categories[parent + 2].asJsonObject.deepCopy().apply {
            addProperty("id", 100 * (parent + 1) + n); addProperty("parent_id", parent)
        })
        openMainCategories()
        // The first pass checks the main list for 1 banner; openDairy then switches to the
        // subcategory list, which is expected to hold 3.
        for (banners in listOf(1, 3)) {
            slider // noted, as the row that scrolls off keeps its slider
            // Scrolling to the end and back makes the banner row bind again, and its pager must
            // still hold every real banner.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            driver.advance(100)
            list.scrollToPosition(0)
            driver.advance(100)
            assertEquals(banners, (pager.adapter as InfinitePagerAdapter).realCount)
            if (banners == 1) openDairy()
        }
    }

    @Test
    fun leavingAListStopsItsBannersAndComingBackOneCyclesAgain() {
        backend.server.data.getAsJsonArray("shop_banners").let { it.add(it[0].asJsonObject.deepCopy().apply { addProperty("id", 25) }) } // the main list cycles too
        openMainCategories()
        openDairy()
        // Kept so the slider of the screen being left can be checked after the recipe opens.
        val left = pager
        clickBanner(0)
        val leftPage = left.currentItem
        val scrolls = { log.count { it.getString("action") == "scroll_ads_header" } }
        val before = scrolls()
        // While the recipe is shown no scroll is logged, so the left slider has stopped.
        driver.advance(5000)
        assertEquals(before, scrolls())
        driver.current.onBackPressed()
        await(SubCategoryFragment::class.java)
        val page = pager.currentItem
        driver.advanceUntil(8000) { pager.currentItem != page }
        assertNotEquals(page, pager.currentItem)
        // The pager of the screen left stays put while the pager shown after going back moves.
        assertEquals(leftPage, left.currentItem)
    }
}
