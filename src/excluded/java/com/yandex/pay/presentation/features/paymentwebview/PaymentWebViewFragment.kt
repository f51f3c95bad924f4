/*
 * Hosts a payment web page driven by a view model: state switches between a progress indicator and
 * the web view container, and effects attach a web view and load a URL, open external links, or
 * handle back presses. The first web view attached is kept in a field, and later ShowWebView
 * effects reuse it and only load the new page. JavaScript messages and page-finished callbacks
 * from the web view are passed to the view model. Subscription starts when the view is created,
 * and the view model's jobs, the container and the web view are torn down when it is destroyed, so
 * a recreated view starts with no web view.
 */
package com.yandex.pay.presentation.features.paymentwebview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.yandex.pay.bolt.R
import com.yandex.pay.presentation.features.paymentwebview.js.AmJavascriptMessage
import unnamed.BaseViewBindingFragment
import unnamed.JsMessageHandler
import unnamed.PaymentWebView
import unnamed.PaymentWebViewBinder
import unnamed.PaymentWebViewCallbacks
import unnamed.PaymentWebViewEffect
import unnamed.PaymentWebViewModel
import unnamed.PaymentWebViewState
import unnamed.ToastMessage
import unnamed.launch
import unnamed.viewBinding

internal class PaymentWebViewFragment :
    BaseViewBindingFragment<PaymentWebViewState, PaymentWebViewEffect>(R.layout.ypay_fragment_payment_web_view) {

    override val viewModel: PaymentWebViewModel by viewModels { viewModelFactory }

    // Web view attached to the container, or null while none is shown.
    private var webView: PaymentWebView? = null

    private val bindingDelegate = viewBinding(PaymentWebViewBinder)
    private val binding by bindingDelegate

    /**
     * Created once per fragment and passed to whichever web view showWebView attaches, so messages
     * from the page reach handleJavascriptMessage.
     */
    private val jsMessageHandler = JsMessageHandler(::handleJavascriptMessage)

    /**
     * Ready and Loaded share one layout; INVISIBLE rather than GONE keeps the hidden view's space
     * in the layout, so switching does not resize anything.
     */
    override fun render(state: PaymentWebViewState) = when (state) {
        is PaymentWebViewState.Ready,
        is PaymentWebViewState.Loaded -> with(binding) {
            progressView.visibility = View.INVISIBLE
            webViewContainer.visibility = View.VISIBLE
        }
        is PaymentWebViewState.Loading -> with(binding) {
            progressView.visibility = View.VISIBLE
            webViewContainer.visibility = View.INVISIBLE
        }
    }

    override fun handleEffect(effect: PaymentWebViewEffect) = when (effect) {
        is PaymentWebViewEffect.ShowWebView -> {
            // If a web view is already shown, the effect's web view is ignored and the shown one
            // loads the new url, title and extra.
            val webView = showWebView(effect.webView, effect.callbacks)
            webView.load(effect.url, effect.title, effect.extra)
        }
        is PaymentWebViewEffect.OpenExternalUrl -> openExternalUrl(url = effect.url)
        is PaymentWebViewEffect.BackPressed -> {
            // Local copy so the null check smart-casts the mutable property. A shown web view with
            // a page to go back to goes back; otherwise the view model hears of back.
            val webView = webView

            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                viewModel.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts subscribe() each time a view is created; onDestroyView cancels the view model's
        // subscriptionJob and webViewJob for that view.
        viewModel.launch { subscribe() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Stops the view model jobs bound to this view.
        val viewModel = viewModel
        viewModel.subscriptionJob?.cancel()
        viewModel.subscriptionJob = null
        viewModel.webViewJob?.cancel()
        viewModel.webViewJob = null

        // The view is removed from the container before destroy, and the field is cleared after
        // it, so the next showWebView attaches a new view instead of returning the destroyed one.
        binding.webViewContainer.removeAllViews()
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    // Attaches the given web view only when none is shown yet; otherwise the shown one is reused.
    private fun showWebView(webView: PaymentWebView, callbacks: PaymentWebViewCallbacks): PaymentWebView {
        this.webView?.let { return it }

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Adds webview to the container for rendering.
        webView.setViewCallback(
            requireContext(),
            listOf(jsMessageHandler),
            { viewModel.onWebViewEvent(callbacks) },
            { handlePageFinished() }
        )
        // The field is set only after the view is in the container, so the early return above only
        // fires for a view that is actually attached.
        binding.webViewContainer.addView(webView.view, layoutParams)
        this.webView = webView

        return webView
    }

    // is called from webview.
    private fun handleJavascriptMessage(message: AmJavascriptMessage) {
        viewModel.onJavascriptMessage(message)
    }

    private fun handlePageFinished() {
        viewModel.onPageFinished()
    }

    private fun openExternalUrl(url: String) {
        // Any failure here, such as no installed app handling the URL, is caught and shown to the
        // user as a toast sent through the view model's shared message channel.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (error: Throwable) {
            viewModel.sharedMutableMessage.send(
                ToastMessage(
                    message = R.string.ya_pay_error_cannot_open_google_play,
                    duration = -1,
                    icon = 2131238299
                )
            )
        }
    }
}
