/*
 * Shows an external e-wallet payment page in a WebView and turns its final redirect into an in-app
 * result. The page URL comes from the "redirect_url" argument. Each history update is checked for
 * a "success" query parameter. A true value fires a Charge analytics event and shows a
 * confirmation dialog, and a false value shows a snack bar. The fragment shares EWalletViewModel
 * with the activity, and reads the selected amount and the user id from it.
 */
package com.galdalor.payment.presentation.ewalletpay

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.payment.R
import com.galdalor.payment.databinding.FragmentEwalletPayBinding
import com.galdalor.payment.presentation.ewallet.EWalletViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletPayFragment : Hilt_EWalletPayFragment() {
    private lateinit var redirectUrl: String
    override val viewModel: EWalletViewModel by activityViewModels()
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentEwalletPayBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves an empty URL, and that empty URL is still passed to loadUrl.
        redirectUrl = arguments?.getString("redirect_url").orEmpty()
        initWebView()
    }

    private fun initWebView() {
        binding.webView.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            useWideViewPort = true
        }
        // The client is installed before loadUrl, so the very first navigation is already
        // observed.
        listenToUrlChanges()
        binding.webView.loadUrl(redirectUrl)
    }

    private fun listenToUrlChanges() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                val uri: Uri = Uri.parse(url)
                // The payment page reports its outcome through the "success" query parameter
                uri.getQueryParameter("success")?.let {
                    // toBoolean ignores case and returns true only for "true". Any other value,
                    // such as "1", is treated as a failure.
                    if (it.toBoolean()) {
                        handleSuccess(uri.getQueryParameter("data.message"))
                    } else {
                        handleFailure(uri.getQueryParameter("data.message"))
                    }
                }
                // The spinner is shown on every history update, including updates that reported an
                // outcome. onPageFinished hides it again.
                setProgressBarVisibility(View.VISIBLE)
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                setProgressBarVisibility(View.GONE)

            }
        }
    }

    private fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    private fun handleSuccess(message: String?) {
        fireChargeEvent(viewModel.selectedAmount.toString())
        showConfirmationMessage(R.string.wallet_recharge, message.orEmpty(), R.string.ok) {
            // Pops the back stack up to and including EWalletFragment, then also triggers a back
            // press on the activity.
            findNavController().popBackStack(R.id.EWalletFragment, true)
            activity?.onBackPressed()
        }
    }

    private fun fireChargeEvent(chargeAmount: String) {
        // The Branch event sink is added only while the fragment is attached to an activity.
        // Otherwise the event is fired to an empty list.
        val branchEventsList = arrayListOf<BranchIOEventImp>().apply {
            activity?.let {
                add(BranchIOEventImp(it))
            }
        }

        val clientAnalyticsEvent = ClientAnalyticsEvents(branchEventsList)
        val attrs = arrayListOf<Pair<String, String>>().apply {
            add(Pair("user_id", viewModel.userLogId.toString()))
            add(Pair("charge_amount", chargeAmount))
        }

        clientAnalyticsEvent.fireEvents(
            AnalyticsData.CustomEvent(
                "Charge",
                attrs
            )
        )

    }

    /**
     * A null message is ignored, so a failure redirect without "data.message" shows nothing.
     */
    private fun handleFailure(message: String? = null) {
        message?.let {
            showSnackBar(binding.root, message)
        }
    }
}
