/*
 * Handles a view intent by reporting it and dispatching its URI, then finishes itself at once. A
 * text-search intent becomes a search URI sent to the query processor. An app-link intent is
 * copied, with its data and extras, into the home screen intent and launched. Any other URI goes
 * to handleUri. There, a search-results URL either rebuilds the home screen or is opened as a URL,
 * through a SerpUrlHandler created lazily on the shared app component; other URIs go to the query
 * processor.
 */
package ru.yandex.searchplugin.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.yandex.android.common.logger.Log

import java.util.Objects

import unnamed.AppComponent
import unnamed.AppComponentHolder
import unnamed.ComponentProvider
import unnamed.EventReporter
import unnamed.HomeIntents
import unnamed.IntentUtils
import unnamed.SearchUris
import unnamed.SerpUrlHandler
import unnamed.SerpUrls
import unnamed.SuggestCrossPromotionFeedback
import unnamed.Uninitialized
import unnamed.UriQueryParams
import unnamed.UriTracker

/**
 * Перехватывает открытие ссылки и определяет, как её открыть ("через морду" или "в браузере").
 */
abstract class BaseBrowserInterceptorActivity : Activity() {

    /**
     * Tag sent to SuggestCrossPromotionFeedback with every opened URL; each subclass supplies its
     * own.
     */
    abstract val source: String

    /**
     * Final, so subclasses change behaviour only through source and handleUri.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applicationContext
        EventReporter.report("ACTION_VIEW", "BROWSER")

        val intent: Intent = getIntent()
        val data: Uri? = intent.data

        // An intent without data is not dispatched, but the activity still finishes below.
        if (data != null) {
            UriTracker.track(data)
            SuggestCrossPromotionFeedback.get().onBrowserOpened(data.toString(), source)

            if (IntentUtils.isTextSearch(intent)) {
                applicationContext
                // The search URI is built only from the value UriQueryParams.get returns for the
                // "text" parameter of the incoming URI.
                val uri = SearchUris.fromText(UriQueryParams.get(data, "text"))
                Objects.toString(uri)
                (AppComponentHolder.get() as AppComponent).queryProcessor().process(8, uri)
            } else if (IntentUtils.isAppLink(intent)) {
                val browserIntent = HomeIntents.create(applicationContext, null)
                // Launched through the application context, where Android requires NEW_TASK;
                // CLEAR_TOP brings an existing home instance forward instead of stacking another.
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                browserIntent.action = Intent.ACTION_VIEW
                browserIntent.data = intent.data
                // Extras are copied so whatever the caller attached also reaches the home screen.
                val bundle = intent.extras
                if (bundle != null) {
                    browserIntent.putExtras(bundle)
                }
                IntentUtils.launch(applicationContext, browserIntent)
            } else {
                handleUri(data)
            }
        }
        // Reached on every branch, so this activity never stays on screen.
        finish()
    }

    open fun handleUri(uri: Uri) {
        val url = uri.toString()
        val serp = SerpUrls.isSerpUrl(url)
        if (Log.isEnabled()) {
            uri.toString()
        }
        uri.getQueryParameter("utm_referrer")
        if (serp) {
            applicationContext
            val component = AppComponentHolder.get() as AppComponent
            var handler = component.serpUrlHandler
            // Ленивая инициализация обработчика с двойной проверкой
            if (handler is Uninitialized) {
                // Locks on the placeholder instance, so callers that read the same placeholder are
                // serialised and re-read the field; only the first one stores a new handler.
                synchronized(handler) {
                    var current = component.serpUrlHandler
                    if (current is Uninitialized) {
                        current = SerpUrlHandler(ComponentProvider(component, 77, 10))
                        component.serpUrlHandler = current
                    }
                    handler = current
                }
            }

            // When true, the home screen is reopened with a bundle asking for a reset of type 0
            // and a forced data update.
            if ((handler as SerpUrlHandler).shouldOpenHome(uri)) {
                val morda = HomeIntents.create(this, null)
                morda.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                val options = Bundle()
                options.putBoolean("ARG_RESET_MORDA", true)
                options.putInt("ARG_RESET_MORDA_TYPE", 0)
                options.putBoolean("ARG_FORCE_DATA_UPDATE", true)
                morda.putExtra("EXTRA_MORDA_DATA_BUNDLE", options)
                IntentUtils.prepare(morda)
                val morDaLauncher = (AppComponentHolder.get() as AppComponent).homeLauncher()
                // If the home launcher rejects the intent, it is started directly, with the same
                // bundle also passed as start options.
                if (!morDaLauncher.tryOpen(morda)) {
                    startActivity(morda, options)
                }
            } else {
                // A search-results URL that shouldn't reopen home is opened as a plain URL with
                // code 30.
                IntentUtils.openUrl(this, url, null, 30)
            }
        } else {
            (AppComponentHolder.get() as AppComponent).queryProcessor().process(30, uri)
        }
    }
}
