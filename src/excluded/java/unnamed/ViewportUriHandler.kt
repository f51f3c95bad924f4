/*
 * Handles viewport URIs by turning their query into query arguments and routing them by the
 * integer source read from the extras. Parameters other than text and hist are collected into a
 * map, a query source is chosen, and ResultUtils.buildQueryArgs builds the arguments that the
 * later branches use. Depending on the source and on whether a voice parameter is present, the
 * request goes to the main activity as a target intent or a morda bundle, to a dialog intent, to a
 * warmed-up search component, or to presenter as an action. presenter is lateinit and must be
 * assigned before a URI reaches a presenter branch, while warmupHolder may stay null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.yandex.android.websearch.QuerySource
import com.yandex.browser.YandexBrowserMainActivity
import ru.yandex.searchplugin.persistent.QueryArgsWrapper

public class ViewportUriHandler(context: Context) : ContextAwareBase(context) {

    /**
     * Receives actions from ActionFactory.create for sources that go neither to the main activity
     * nor to the dialog branch, and for source 25 when no warmup holder is set. Reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchPresenter

    /**
     * When non-null, source 25 without voice skips presenter and uses this holder's search
     * component and handlerThreadPresenter instead.
     */
    var warmupHolder: ServiceLocator? = null

    override fun getSchemes(): Array<String> {
        return arrayOf("viewport")
    }

    override fun handleUri(uri: Uri, extras: Bundle?): UriResult {

        // Missing extras and a missing key both give -1. The when below maps -1 to
        // QuerySource.Viewport, and -1 is not among the sources allowed an empty text.
        val src = extras?.getInt("EXTRA_URI_HANDLER_FROM", -1) ?: -1

        // Nullable only so that a null parameter name can mark the URI as unhandled once the loop
        // ends.
        var params: ArrayMap<String, String?>? = ArrayMap(0)
        val paramSet = if (uri.isOpaque) {
            uri.toString()
            // Opaque URIs have no query parameters, so params stays empty.
            emptySet<String>()
        } else {
            uri.queryParameterNames
        }

        for (param in paramSet) {
            // A null parameter name aborts handling.
            if (param == null) {
                uri.toString()
                params = null
                break
            }
            // text and hist are passed to buildQueryArgs separately, so they are kept out of
            // params.
            if (param != "text" && param != "hist") {
                // queryParameterNames is a set, so each name is stored once. A null value from
                // getQueryParam is still stored, and the key still counts for containsKey.
                params?.put(param, uri.getQueryParam(param))
            }
        }

        if (params == null) {
            return UriResult.NOT_HANDLED
        }

        var query = uri.getQueryParam("text")
        if (query.isNullOrEmpty()) {
            // Only these sources accept a missing or empty text. They continue with an empty
            // query.
            if (src == 4 || src == 13 || src == 21 || src == 25 || src == 7 || src == 8) {
                query = ""
            } else {
                return UriResult.NOT_HANDLED
            }
        }

        // Only the presence of the key matters, so a voice parameter with an empty or null value
        // still counts as voice search.
        val hasVoiceSearch = params.containsKey("voice")
        // Sources 12 and 37 both map to Dialog. For example, src 8 gives Deeplink, and src 25
        // falls through to Viewport.
        val source = when (src) {
            4 -> QuerySource.Push
            8 -> QuerySource.Deeplink
            12 -> QuerySource.Dialog
            34 -> QuerySource.Suggest
            37 -> QuerySource.Dialog
            39 -> QuerySource.AliceCloud
            else -> QuerySource.Viewport
        }

        // The fourth argument is always false here. hist and raw_zero_suggest count only by
        // whether getQueryParam returns non-null, and their values are not used.
        val svdData = ResultUtils.buildQueryArgs(
            query,
            source,
            params,
            false,
            uri.getQueryParam("hist") != null,
            uri.getQueryParam("raw_zero_suggest") != null
        )

        // Branch order matters. Source 7 is handled here, 12, 37 and 39 in the dialog branch, and
        // 25 only when voice is absent.
        if (DefaultConfig1.isNonSupportedType(src) || src == 5 || src == 7) {
            // Stays null unless the extras mark the request as coming from searchlib through a
            // widget whose stripped id is one of the three known names. It is copied only into
            // mordaData, never into the target intent path.
            var webSearchSource: WebSearchSource? = null
            if (extras != null && extras.getBoolean("EXTRA_FROM_SEARCHLIB")) {
                val entrypointType = extras.getString("entry_point_type")
                val entrypointId = extras.getString("entry_point_id")
                if ("widget" == entrypointType) {
                    var widgetId: String? = null
                    if (entrypointId != null) {
                        // Strip the trailing widget instance digits.
                        var i = entrypointId.length - 1
                        // Scans from the end and stops at the first non-digit, so i ends at -1
                        // when every character is a digit.
                        while (i >= 0 && Character.isDigit(entrypointId[i])) {
                            i--
                        }
                        // For example "Widget12" gives "Widget". An all-digit id gives an empty
                        // string, which becomes null.
                        widgetId = entrypointId.substring(0, i + 1)
                        if (widgetId.isEmpty()) {
                            widgetId = null
                        }
                    }
                    // Only these exact names give a web search source. Any other widget id, or
                    // null, leaves the source null.
                    webSearchSource = when (widgetId) {
                        "ru.yandex.searchlib.widget.ext.WidgetExtSearchLine" -> WebSearchSource("4x1sl")
                        "ru.yandex.searchlib.widget.ext.WidgetExt" -> WebSearchSource("4x2sl")
                        "ru.yandex.searchlib.widget.ext.WidgetExtWeather" -> WebSearchSource("4x4sl")
                        else -> null
                    }
                }
            }

            var targetIntent: Intent? = null
            var mordaData: Bundle? = null
            // Exactly one of targetIntent and mordaData ends up set. Voice resets with type 3, a
            // non-empty query builds a target intent, and an empty one opens the suggest view with
            // type 2.
            if (hasVoiceSearch) {
                mordaData = Bundle()
                mordaData.putString(
                    "ARG_SOURCE_SCOPE",
                    resolveSourceScope(src, extras)
                )

                mordaData.putBoolean("ARG_RESET_MORDA", true)
                mordaData.putInt("ARG_RESET_MORDA_TYPE", 3)
                val requestBasicSpeechView = hasVoiceSearch
                mordaData.putBoolean("ARG_REQUEST_ALICE", requestBasicSpeechView)
                if (webSearchSource != null) {
                    mordaData.putString("ARG_WEB_SEARCH_SOURCE", webSearchSource.value)
                }

                if (mordaData.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
                    mordaData.getString("ARG_SOURCE_SCOPE")
                }
            } else if (!TextUtils.isEmpty(svdData.query)) {
                val builder = TypedDelegate(mContext, svdData)
                builder.setSearchSource(1)
                builder.setRequestCode(src)
                targetIntent = builder.getIntent()
            } else {
                // Unlike the voice bundle, this one carries the query arguments wrapped in
                // QueryArgsWrapper.
                mordaData = Bundle()
                mordaData.putString(
                    "ARG_SOURCE_SCOPE",
                    resolveSourceScope(src, extras)
                )
                mordaData.putBoolean("ARG_RESET_MORDA", true)
                mordaData.putInt("ARG_RESET_MORDA_TYPE", 2)
                mordaData.putBoolean("ARG_REQUEST_SUGGEST_VIEW", true)
                mordaData.putParcelable("ARG_QUERY_ARGS", QueryArgsWrapper(svdData))
                if (webSearchSource != null) {
                    mordaData.putString("ARG_WEB_SEARCH_SOURCE", webSearchSource.value)
                }

                if (mordaData.getBoolean("ARG_REQUEST_SUGGEST_VIEW")) {
                    mordaData.getString("ARG_SOURCE_SCOPE")
                }
            }

            val mainActivityIntent = Intent(mContext, YandexBrowserMainActivity::class.java)
            mainActivityIntent.putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent")
            mainActivityIntent.setAction("ru.yandex.searchplugin.ACTION_MORDA")
            // One of these two extras is always null, because the branch above sets only one of
            // them.
            mainActivityIntent.putExtra("EXTRA_TARGET_INTENT", targetIntent)
            mainActivityIntent.putExtra("EXTRA_MORDA_DATA_BUNDLE", mordaData)
            mainActivityIntent.addFlags(335544320) // NEW_TASK | CLEAR_TOP
            IntentHelper.restoreIntentExtras(extras, mainActivityIntent)

            IntentHelper.startActivityChecked(mContext, mainActivityIntent)
            return UriResult.HANDLED_IN_MAIN_ACTIVITY
        } else if (src == 12 || src == 37 || src == 39) {
            // Like the main activity path, this intent gets search source 1, but it has no request
            // code. The outer intent carries no morda bundle, no extra flags and none of the
            // incoming extras.
            val itd = TypedDelegate(mContext, svdData)
            itd.setSearchSource(1)
            val miDialog = itd.getIntent()

            val mortyIntent = Intent(mContext, YandexBrowserMainActivity::class.java)
            mortyIntent.putExtra("ybma_intent_source", "SearchAppHost_LaunchIntent")
            mortyIntent.setAction("ru.yandex.searchplugin.ACTION_MORDA")
            mortyIntent.putExtra("EXTRA_TARGET_INTENT", miDialog)
            mortyIntent.putExtra("EXTRA_MORDA_DATA_BUNDLE", null as Bundle?)

            // This branch returns HANDLED, not HANDLED_IN_MAIN_ACTIVITY.
            IntentHelper.startActivitySafely(mContext, mortyIntent, true)
        } else if (!hasVoiceSearch && src == 25) {
            // The local copy lets the null check smart-cast the mutable property.
            val warmupHolder = warmupHolder

            // With a warmup holder, the keyboard starts and the query goes to the holder's
            // presenter directly. Otherwise it falls back to the regular action dispatch.
            if (warmupHolder != null) {
                val component =
                    warmupHolder.searchComponentProvider.get() as SearchComponent
                val keyboard = component.keyboard
                var request = keyboard.keyboardRequest
                // The keyboard request is created once and reused on later calls.
                if (request == null) {
                    request = KeyboardRequest(keyboard.host, keyboard.input)
                    keyboard.keyboardRequest = request
                }
                request.start()

                val line = component.line
                val timer = line.timer
                timer.startTime = SystemClock.uptimeMillis()
                val startupState = timer.startupState
                // A pending startup clears reported, so the keyboard event can be reported again.
                if (startupState.pending) {
                    // reported is cleared before update runs, while pending still reflects the
                    // earlier state.
                    timer.reported = false
                }
                startupState.update()
                val flags = timer.config.flags
                // stage is 1 while startup is in progress and 2 afterwards. With flags enabled,
                // exactly one of the two events is reported, and with flags disabled neither is.
                val stage = if (startupState.isStartup) 1 else 2
                if (stage != 1) {
                    if (stage == 2 && flags.isEnabled()) {
                        Metrics.reportEvent("omnibox-keyboard-afterstartup")
                    }
                } else if (flags.isEnabled()) {
                    Metrics.reportEvent("omnibox-keyboard-onstartup")
                }
                // The editor is reset before the query is dispatched to the holder's presenter.
                line.editor.reset()

                warmupHolder.handlerThreadPresenter.dispatch(
                    ActionFactory.fromQueryArgs(
                        svdData
                    )
                )
            } else {
                // Same dispatch as the final branch, used here only because no warmup holder is
                // set.
                val map = BundleParser.parseExtras(extras)
                val action = ActionFactory.create(
                    src, map, svdData, hasVoiceSearch
                )
                presenter.dispatch(action)
            }
        } else {
            val map = BundleParser.parseExtras(extras)
            val action = ActionFactory.create(
                src, map, svdData, hasVoiceSearch
            )
            presenter.dispatch(action)
        }

        // Reached by the dialog, warmup and presenter branches. The main activity branch has
        // already returned.
        return UriResult.HANDLED
    }

    companion object {
        /**
         * The searchlib flag takes priority over src. For example, src 4 with EXTRA_FROM_SEARCHLIB
         * true gives SEARCHLIB, and src 4 without it gives EXTERNAL. Any src other than 1, 4, 7 or
         * 8 gives UNDEFINED.
         */
        @JvmStatic
        fun resolveSourceScope(src: Int, extras: Bundle?): String {
            when {
                extras!!.getBoolean("EXTRA_FROM_SEARCHLIB", false) -> return "SEARCHLIB"
                src == 1 -> return "WIDGET"
                src == 4 -> return "EXTERNAL"
                src == 7 -> return "WELCOMESCREEN"
                src == 8 -> return "DEEPLINK"
                else -> return "UNDEFINED"
            }
        }

        /**
         * The text value is added with Uri.Builder.appendQueryParameter, which percent-encodes it,
         * so spaces or ampersands in the query stay inside the single text parameter.
         */
        @JvmStatic
        fun buildViewportUri(query: String?): Uri {
            // A null or empty query still yields an empty text parameter. handleUri accepts that
            // only for sources that allow an empty text.
            return UriFactory
                .create("viewport", "")
                .appendQueryParameter("text", if (TextUtils.isEmpty(query)) "" else query)
                .build()
        }
    }

}
