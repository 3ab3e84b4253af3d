/*
 * Drives the e-wallet recharge payment page inside the running app, against the stub backend. A
 * signed-in user is navigated to the payment fragment with 50 selected and a redirect URL to the
 * stub gateway. The test then fetches the gateway pages itself and calls the web view client's
 * callbacks by hand. It checks web settings, the progress bar, the Charge events logged under the
 * BranchEvent tag, the result dialog or snackbar, and where navigation ends.
 */
package com.galdalor.payment.presentation.ewalletpay

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.payment.presentation.ewallet.EWalletViewModel
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.NavGraphDirections
import hussein.apps.talabaty.R
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testsupport.AppDriver
import testsupport.StubBackend

@RunWith(RobolectricTestRunner::class)
class WalletRechargePaymentPageTest {
    @get:Rule
    val backend = StubBackend()
    private val driver by lazy { AppDriver() }
    /**
     * Lazy, so the driver and the URL are built inside the test body, after the StubBackend rule
     * has started the server.
     */
    private val payUrl by lazy { backend.server.baseUrl() + "api/gateway/pay?amount=50" }
    private lateinit var page: EWalletPayFragment

    /** Logs Sara in from the launcher, goes home → wallet recharge → e-wallet, chooses 50 and opens the payment page. */
    private fun openPaymentPage(): NavController {
        driver.launchSignedIn()
        val activity = driver.current as HomeActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(NavGraphDirections.actionGlobalChargeWalletScreen())
        host.navController.navigate(NavGraphDirections.actionGlobalEWalletPaymentFragment())
        // The amount goes into the activity-scoped EWalletViewModel before the page opens, so the
        // fragment, which shares that ViewModel, sees 50.
        ViewModelProvider(activity)[EWalletViewModel::class.java].selectedAmount = 50.0
        host.navController.navigate(R.id.eWalletPayFragment, bundleOf("redirect_url" to payUrl))
        driver.advance(50)
        // The newest child of the nav host is the fragment just navigated to.
        page = host.childFragmentManager.fragments.last() as EWalletPayFragment
        return host.navController
    }

    /** Loads the URL as the web view does (visit, then page finished); gives where the page sends the browser on to. */
    private fun load(url: String, whileLoading: () -> Unit = {}): String? {
        // Fetches the page over HTTP, then calls doUpdateVisitedHistory and onPageFinished as a
        // loading web view would. whileLoading runs between the two, so a caller can inspect the
        // page mid-load. The return value is the url= target found in the HTML with &amp;
        // unescaped; for example, url=/next?a=1&amp;b=2" gives /next?a=1&b=2. It is null when the
        // HTML has none.
        val html = URL(url).readText()
        val web = page.binding.webView
        web.webViewClient.doUpdateVisitedHistory(web, url, false)
        whileLoading()
        web.webViewClient.onPageFinished(web, url)
        driver.advance(100)
        return Regex("url=([^\"]+)\"").find(html)?.groupValues?.get(1)?.replace("&amp;", "&")
    }

    /**
     * Keeps only the BranchEvent log lines that record a Charge event.
     */
    private fun chargeEvents() = ShadowLog.getLogsForTag("BranchEvent").map { it.msg }.filter { it.startsWith("event Charge") }

    @Test
    fun thePaymentPageLoadsWithTheCodesSettingsAndShowsProgressWhileLoading() {
        openPaymentPage()
        val web = page.binding.webView
        assertEquals(payUrl, shadowOf(web).lastLoadedUrl)
        with(web.settings) { assertTrue(loadsImagesAutomatically && javaScriptEnabled && loadWithOverviewMode && domStorageEnabled && useWideViewPort) }
        // The progress bar must be visible between the two callbacks and gone after
        // onPageFinished.
        val next = load(payUrl) { assertEquals(View.VISIBLE, page.binding.progressBar.visibility) }
        assertEquals(View.GONE, page.binding.progressBar.visibility)
        // By default the gateway does not mark the payment as paid, so its next URL carries
        // success=false. Loading only the first page must show no dialog and log no event.
        assertTrue(next!!.contains("success=false"))
        assertFalse(driver.shown.any { it.startsWith("dialog") })
        assertEquals(emptyList<String>(), chargeEvents())
    }

    @Test
    fun aPaidRechargeFiresTheChargeEventAndOkLeavesThePaymentScreens() {
        // Stub data is changed before the page opens, so the gateway reports the payment as paid.
        backend.server.data.getAsJsonObject("gateway").addProperty("paid", true)
        val nav = openPaymentPage()
        // Loads the gateway page, then the result page it redirects to.
        load(load(payUrl)!!)
        // next_ids.user_log holds the next id to hand out, so the one just used is one less.
        val userLogId = backend.server.data.getAsJsonObject("next_ids")["user_log"].asLong - 1
        assertEquals(listOf("event Charge {user_id=$userLogId, charge_amount=50.0}"), chargeEvents())
        assertEquals("dialog Wallet recharge | Paid 50.00 EGP | OK", driver.shown.last())
        // OK leaves the payment screens and returns to the home shop destination in HomeActivity.
        driver.clickInDialog("OK")
        assertEquals(R.id.homeShopFragment, nav.currentDestination!!.id)
        assertTrue(driver.current is HomeActivity)
    }

    @Test
    fun anUnpaidRechargeShowsTheGatewaysMessageInASnackbar() {
        val nav = openPaymentPage()
        load(load(payUrl)!!)
        // A declined payment shows the gateway's message in a snackbar, logs no Charge event and
        // stays on the payment page.
        assertTrue(driver.texts(driver.current.window.decorView).contains("The payment of 50.00 EGP was declined"))
        assertEquals(emptyList<String>(), chargeEvents())
        assertEquals(R.id.eWalletPayFragment, nav.currentDestination!!.id)
    }
}
