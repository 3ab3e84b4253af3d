/*
 * Checks static helpers and localized getters of two model classes, built from JSON with Gson
 * rather than fetched from the server. The offers list has category 4 with five products that mix
 * hold and halfhidden flags, then category 7 twice. The scheduled product has English and Arabic
 * names and one exception. The name getters follow the language in the app session, which the
 * tests switch.
 */
package hussein.apps.talabaty.Model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hussein.apps.talabaty.GaldaLorApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class RemainingPublicCallsTest {
    @get:Rule
    val backend = StubBackend()

    private val offers: List<PromotionOfferCategoriesItem> = Gson().fromJson(
        """[{"offer_category_id": 4, "offer_products": [{"id": 1, "hold": 0, "halfhidden": 0}, {"id": 2, "hold": 1, "halfhidden": 1},
              {"id": 3, "hold": 1, "halfhidden": 0}, {"id": 4, "hold": 2, "halfhidden": 1}, {"id": 5, "hold": 0, "halfhidden": 1}]},
            {"offer_category_id": 7}, {"offer_category_id": 7}]""",
        object : TypeToken<List<PromotionOfferCategoriesItem>>() {}.type
    )
    private val scheduled: ScheduledProduct = Gson().fromJson(
        """{"id": 31, "OrderID": 2001, "name": "Milk 1L", "arabicname": "لبن 1 لتر", "unitName": "Bottle", "unitNameAR": "زجاجة",
            "qty": 2.0, "price": 18.5, "total": 37.0, "exception": [{"requestid": 5, "date": "2026-12-20", "newqty": 1.0}]}""",
        ScheduledProduct::class.java
    )

    private fun language(code: String) = GaldaLorApp.getInstance().session.setLanguage(code)

    @Test
    fun categoryIndexIsTheFirstItemOfTheOfferCategoryOrMinusOne() {
        // Category 7 sits at indices 1 and 2, and the first match, 1, is returned; an absent
        // category or an empty list gives -1.
        assertEquals(listOf(0, 1, -1), listOf(4L, 7L, 9L).map { PromotionOfferCategoriesItem.getCategoryIndex(offers, it) })
        assertEquals(-1, PromotionOfferCategoriesItem.getCategoryIndex(emptyList(), 4))
    }

    @Test
    fun visibleProductsAreTheUnheldAndTheHalfHiddenHeldOnes() {
        val products = offers[0].offerProducts
        // Products 1 and 5 have hold 0, and product 2 has hold 1 with halfhidden 1. Product 3
        // (hold 1, halfhidden 0) and product 4 (hold 2) are dropped, while the input list keeps
        // all five.
        assertEquals(listOf(1L, 2L, 5L), PromotionOfferCategoriesItem.getVisibleProducts(products).map { it.id })
        assertEquals(5, products.size)
    }

    @Test
    fun namesFollowTheSessionLanguage() {
        assertEquals("Milk 1L" to "Bottle", scheduled.productName to scheduled.localizedUnitName)
        language("ar")
        // In Arabic the product name's digit comes back as an Arabic-Indic digit; any other
        // language gives null for both getters.
        assertEquals("لبن ١ لتر" to "زجاجة", scheduled.productName to scheduled.localizedUnitName)
        language("fr")
        assertNull(scheduled.productName ?: scheduled.localizedUnitName)
    }

    @Test
    fun copyKeepsBothNamesAndSharesTheExceptions() {
        language("ar")
        // The copy is built while the language is Arabic yet reads English afterwards, so it holds
        // both names and picks one when read. It shares the exceptions list rather than copying
        // it.
        val copy = ScheduledProduct(scheduled)
        language("en")
        assertEquals("Milk 1L" to "Bottle", copy.productName to copy.localizedUnitName)
        assertEquals(listOf(31L, 2001L, 37.0), listOf(copy.productId, copy.orderID, copy.total))
        assertSame(scheduled.scheduleException, copy.scheduleException)
        assertEquals(1.0, copy.scheduleException[0].newqty!!, 0.0)
    }
}
