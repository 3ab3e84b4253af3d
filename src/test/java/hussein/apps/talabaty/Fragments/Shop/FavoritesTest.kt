package hussein.apps.talabaty.Fragments.Shop

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import org.junit.Assert.assertEquals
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
    private val favourites get() = backend.server.data.getAsJsonObject("favorites")
    private val screen get() = (driver.current as HomeActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment
    private val flipper get() = screen!!.requireView() as ViewFlipper
    private val list get() = flipper.findViewById<RecyclerView>(R.id.recyclerView)

    /** The category rows on show, each with the product names on its cards. */
    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map { row ->
        row.findViewById<TextView>(R.id.tvCategoryTitle).text.toString() to row.findViewById<RecyclerView>(R.id.rvProducts)
            .let { g -> (0 until g.childCount).map { g.getChildAt(it).findViewById<TextView>(R.id.productName).text.toString() } }
    }

    /** Signs Sara in from the launcher and opens her favourites from HomeActivity's overflow. */
    private fun openFavourites() {
        driver.launchSignedIn()
        shadowOf(driver.current).clickMenuItem(R.id.favoritesItem)
        driver.advanceUntil(5000) { screen is FavoriteFragment && (flipper.displayedChild != 0 || list.childCount > 0) }
    }

    private fun unfavourite(name: String) {
        var card = driver.find(list) { it is TextView && it.text.toString() == name }!!
        while ((card.parent as View).id != R.id.rvProducts) card = card.parent as View
        card.findViewById<View>(R.id.linToggle).performClick()
        driver.advanceUntil(3000) { rows().none { name in it.second } }
    }

    @Test
    fun theListShowsTheFavouritesByCategoryAndUnfavouritingOneRemovesIt() {
        favourites.getAsJsonArray("1").apply { add(504); add(506) }
        openFavourites()
        assertEquals(listOf("Milk" to listOf("Fresh milk 1L", "Skimmed milk 1L"), "Cheese" to listOf("White cheese")), rows())
        unfavourite("Fresh milk 1L")
        assertEquals("Fresh milk 1L is out of your favourites", ShadowToast.getTextOfLatestToast())
        unfavourite("Skimmed milk 1L")
        assertEquals(listOf("Cheese" to listOf("White cheese")), rows())
        assertEquals(listOf(506), favourites.getAsJsonArray("1").map { it.asInt })
    }

    @Test
    fun aUserWithNoFavouritesSeesTheEmptyViewAndAServerErrorTheErrorView() {
        favourites.add("1", JsonArray())
        openFavourites()
        assertEquals(listOf("You have no favourite products yet."), driver.texts(flipper))
        backend.server.data.remove("products")
        shadowOf(driver.current).clickMenuItem(R.id.favoritesItem)
        driver.advanceUntil(5000) { flipper.displayedChild == 2 }
        assertEquals(listOf("Something went wrong, please try again."), driver.texts(flipper))
    }
}
