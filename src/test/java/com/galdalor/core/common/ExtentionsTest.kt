/*
 * Tests the core.common helpers under Robolectric: number formatting for wallet and prices,
 * 24-hour to AM/PM conversion, day names, safeLet, unique IDs, and keyboard show/hide on an
 * activity. The default locale is pinned to US before each test, because the expected strings
 * depend on it. The previous default is put back afterwards so other tests see the usual JVM
 * locale.
 */
package com.galdalor.core.common

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtentionsTest {
    private val saved = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun numbersAreFormattedForWalletAndPrices() {
        // Expected: a whole value prints without decimals but with grouping (1500.0 → "1,500"),
        // and fractions print in 0.05 steps (12.33 → "12.35", 12.999 → "13.00"). The currency form
        // keeps the exact cents, "$12.33".
        assertEquals("1,500", convertDoubleToString(1500.0, false))
        assertEquals("12.35", convertDoubleToString(12.33, false))
        assertEquals("13.00", convertDoubleToString(12.999, false))
        assertEquals("$12.33", convertDoubleToString(12.33, true))
    }

    @Test
    fun timesAndDays() {
        assertEquals("02:05 PM", "14:05".convertToAmPmHour())
        // Midnight maps to 12 AM, not 0 AM.
        assertEquals("12:00 AM", "00:00".convertToAmPmHour())
        assertEquals("Sun", SUN.convertNumToDay())
        assertEquals("Sat", SAT.convertNumToDay())
    }

    @Test
    fun safeLetRunsOnlyWithEveryValue() {
        // safeLet runs the block only when every argument is non-null and otherwise returns null,
        // in both the two- and three-argument forms.
        assertEquals(3, safeLet(1, 2) { a, b -> a + b })
        assertNull(safeLet(1, null as Int?) { a, b -> a + b })
        assertEquals("abc", safeLet("a", "b", "c") { a, b, c -> a + b + c })
        assertNull(safeLet("a", null as String?, "c") { a, b, c -> a + b + c })
    }

    @Test
    fun uniqueIdsAreFortyHexCharacters() {
        val id = generateUniqueID()
        // Expected format is exactly 40 lowercase hex characters, and two calls must give
        // different values.
        assertTrue(id.matches(Regex("[0-9a-f]{40}")))
        assertNotEquals(id, generateUniqueID())
    }

    @Test
    fun keyboardShowsForTheFieldAndHides() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        // The Robolectric shadow of InputMethodManager reports whether the soft keyboard is
        // showing.
        val input = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        activity.showKeyboard(field)
        // showKeyboard has to focus the given field as well as open the keyboard.
        assertTrue(field.hasFocus() && input.isSoftInputVisible)
        activity.hideKeyboard()
        assertFalse(input.isSoftInputVisible)
    }
}
