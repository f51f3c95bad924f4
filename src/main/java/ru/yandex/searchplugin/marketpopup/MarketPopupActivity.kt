/*
 * Opens a target URL from an intent only when its host and path fully match one of the whitelist
 * patterns. If no pattern matches, or the opener reports the URL not handled, it reports this,
 * opens the optional fallback URL and finishes. The whitelist is read once from shared
 * preferences, where "default" expands to fixed host patterns for the current top-level domain;
 * the patterns are compiled and cached in WhitelistCache for later intents. onCreate and
 * onNewIntent handle intents the same way. onPause may post message 2 to the session handler, and
 * onStop removes it.
 */
package ru.yandex.searchplugin.marketpopup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import java.util.regex.Pattern

import unnamed.ActivityStarter
import unnamed.CollectionSizes
import unnamed.DeferredActionFactory
import unnamed.EventParams
import unnamed.MarketPopupComponent
import unnamed.MarketPopupFeatureConfig
import unnamed.PopupHandler
import unnamed.ScreenShotUtil
import unnamed.StringConcat
import unnamed.UriHandleResult
import unnamed.WhitelistCache
import unnamed.YandexHost

class MarketPopupActivity : Activity() {
    private val lazyGateway by lazy {
        component.session()
    }

    val deferredAction = DeferredActionFactory(this, 15)

    /**
     * Built on first access, so the component and its session exist from the first handleIntent
     * call.
     */
    private val lazyComponent: MarketPopupComponent by lazy {
        MarketPopupComponent(this)
    }

    /**
     * Overwritten by each handled intent; null when that intent has no fallback.
     */
    var fallbackUrl: String? = null
    val component: MarketPopupComponent get() = lazyComponent

    fun handleIntent(intent: Intent?) {
        // A missing intent or target URL becomes an empty string, which is reported as not handled
        // before finishing.
        var targetUrl = intent?.getStringExtra("targetUrl") ?: ""
        if (intent == null || targetUrl.isEmpty()) {
            component.session().reportNotHandled(targetUrl)
            finish()
            return
        }

        component.session().reporter().reportEvent("adsk_store_intent_received", EventParams.of(Pair("url", targetUrl)))

        fallbackUrl = intent.getStringExtra("fallbackUrl")

        val uri = Uri.parse(targetUrl)

        // Only the host and path of the URI enter the match subject, so the scheme and query take
        // no part in the whitelist check.
        val domainPath = StringConcat.concat(uri.host, uri.path)

        // Built only while the cache is null, so preference changes are not read once patterns are
        // cached.
        if (WhitelistCache.patterns == null) {
            val featureVersion = MarketPopupFeatureConfig.VERSION
            var whitelistSetting = getSharedPreferences("MarketPopupFromExternalCallerFeature", MODE_PRIVATE)
                .getString("whitelist", "")
            // A case-sensitive "default" becomes five host patterns under the current top-level
            // domain, each optionally followed by any path.
            if (whitelistSetting.equals("default", false)) {
                val tld = YandexHost.current.tld
                whitelistSetting = "an\\.yandex\\.$tld(/.*)? bs\\.yandex\\.$tld(/.*)? adsdk\\.yandex\\.$tld(/.*)? " +
                    "yabs\\.yandex\\.$tld(/.*)? redirect\\.appmetrica\\.yandex\\.$tld(/.*)?"
            }
            // A null preference leaves the cache null, so every URL falls through to the fallback
            // path.
            val parts = if (whitelistSetting != null) {
                whitelistSetting.split(" ")
            } else {
                null
            }
            var patterns: ArrayList<Pattern>? = null
            if (parts != null) {
                patterns = ArrayList(CollectionSizes.sizeOrDefault(parts, 10))
                for (part in parts) {
                    patterns.add(Pattern.compile(part))
                }
            }
            WhitelistCache.patterns = patterns
        }

        val whitelist = WhitelistCache.patterns
        if (whitelist != null) {
            // The first matching pattern decides the outcome, and the method returns without
            // reaching the not-in-whitelist report.
            for (pattern in whitelist) {
                if ((pattern as Pattern).matcher(domainPath).matches()) {
                    // Only NOT_HANDLED reports, opens the fallback and finishes; any other result
                    // keeps the activity alive, for example until request 1033 returns.
                    if (component.uriOpener().open(this, uri, 35) == UriHandleResult.NOT_HANDLED) {
                        component.session().reportNotHandled(targetUrl)
                        openFallbackUrl(fallbackUrl)
                        finish()
                    }
                    return
                }
            }
        }

        // Reached when no pattern matched or no whitelist exists.
        component.session().reporter().reportEvent("adsk_store_url_not_in_whitelist", EventParams.of(Pair("url", targetUrl)))
        openFallbackUrl(fallbackUrl)
        finish()
    }

    fun openFallbackUrl(fallbackUrl: String?) {
        // A null or blank fallback does nothing, so the caller just finishes.
        if (fallbackUrl != null && !fallbackUrl.isBlank()) {
            component.session().reporter().reportEvent("adsk_store_fallback_url_opened", EventParams.of(Pair("url", fallbackUrl)))
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(fallbackUrl)
            ActivityStarter.startSafely(this, intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the popup when the activity started for request 1033 returns; other request codes
        // are ignored.
        if (requestCode == 1033) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenShotUtil.setUp()
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        handleIntent(intent)
    }

    /**
     * A reused instance handles the new target URL the same way and replaces fallbackUrl.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        val session = component.session()
        // Posts message 2 with a 1000 ms delay only within 10 000 ms of session start. A session
        // started 4 s ago posts it; one started 12 s ago doesn't.
        if (System.currentTimeMillis() - session.startTimeMillis < 10000L) {
            (session.handler as PopupHandler).sendEmptyMessageDelayed(2, 1000L)
        }
    }

    override fun onStop() {
        super.onStop()
        (component.session().handler as PopupHandler).removeMessages(2)
    }

    companion object {
        const val NONE = 0
    }
}
