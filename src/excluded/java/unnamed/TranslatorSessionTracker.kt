/*
 * Tracks one translation session from the typed text, deciding when to send text to the
 * translation controller and reporting analytics events. It works in loading mode, driven by the
 * LoadingState in state, or in streaming mode; isActive is true in either. Each request increments
 * requestCounter, which becomes its id, and canRequest compares ids with lastCompletedId so
 * callers can reject cleared or superseded requests. State changes go through updateState, which
 * also resets suggestions when loading starts and calls onStateChanged. Every lateinit field must
 * be set before any method runs.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.collection.arrayMapOf

class TranslatorSessionTracker : Destroyable {
    lateinit var editor: TranslationPanel
    lateinit var analytics: TranslatorAnalytics
    lateinit var translationController: TranslationController
    lateinit var progressIndicator: ProgressIndicator
    lateinit var translationBus: SessionIdHolder
    lateinit var listener: TranslationListener
    lateinit var onStateChanged: () -> Unit
    lateinit var sourceLang: String
    lateinit var targetLang: String
    lateinit var fallbackCheck: BooleanSupplierCompat
    lateinit var isNetworkAvailable: BooleanSupplierCompat
    lateinit var onlineCheck: BooleanSupplierCompat
    lateinit var inputText: String
    /**
     * Incremented before each translate call and each empty-text update, so the most recent id
     * sent equals it.
     */
    var requestCounter = 0
    var isReady = false
    var isStreaming = false
    var isBlocked = false
    var isLoadingMode = false
    var state: LoadingState? = null
    /**
     * Set to requestCounter on clear or destroy, so that canRequest rejects every id issued up to
     * then.
     */
    var lastCompletedId = 0

    fun onTextChanged(text: String) {
        val editorRef = editor
        val indicatorRef = progressIndicator

        // While a loading-mode request is in flight, text changes are ignored entirely, including
        // the inputText update.
        if (isLoading()) return
        // Edited text after a successful load returns the state to IDLE, which lets
        // requestTranslation send again.
        if (inputText != text) resetIfSuccess()
        inputText = text
        if (isLoadingMode) indicatorRef.stop()

        when {
            // Empty input clears the shown translation under a fresh id, unless loading mode
            // already has empty editor text.
            text.isEmpty() -> {
                if (isLoadingMode && ((editorRef.text as String?)?.length ?: 0) == 0) return
                requestCounter++
                editorRef.showTranslation(requestCounter, "")
                return
            }
            // Outside loading mode, a translation fires once no composition is active and the last
            // code point is neither a letter nor a digit, e.g. "hello " triggers it while "hello"
            // only starts the indicator.
            !isLoadingMode -> {
                if (
                    !TextInspector.isComposing(text) &&
                    !Character.isLetterOrDigit(Character.codePointAt(text, text.length - 1))
                ) {
                    indicatorRef.stop()
                    requestTranslation(inputText)
                    return
                } else {
                    indicatorRef.start()
                    return
                }
            }
        }
    }

    /**
     * In loading mode only the current id is accepted, and only while loading: with requestCounter
     * 5 and lastCompletedId 3, id 5 passes and 4 does not. Streaming accepts any newer id unless
     * blocked, and with neither mode every id passes.
     */
    fun canRequest(requestId: Int): Boolean =
        when {
            isLoadingMode -> isReady &&
                    isLoading() &&
                    requestId == requestCounter &&
                    requestId > lastCompletedId

            isStreaming -> requestId > lastCompletedId && isReady && !isBlocked
            else -> true
        }

    fun onTextCleared() {
        val editorRef = editor

        when {
            isLoadingMode -> {
                lastCompletedId = requestCounter
                progressIndicator.stop()
                updateState(LoadingState.IDLE)
                translationController.cancel()
            }
        }
        (analytics.primary as PlayerEventListener).onProgressChanged(
            (editorRef.text as String?)?.length ?: 0,
            inputText.length,
        )
        // Must run after the progress call above, since it resets inputText to empty.
        reportSession()
        with(editorRef) {
            text = null
            translation = null
        }
    }

    fun isActive(): Boolean = isStreaming || isLoadingMode

    /**
     * The listener is removed even when no mode is active, but the controller is destroyed only in
     * an active mode.
     */
    override fun destroy() {
        val controller = translationController

        if (isActive()) {
            isReady = false
            lastCompletedId = requestCounter
            val indicatorRef = progressIndicator

            indicatorRef.stop()
            updateState(LoadingState.IDLE)
            controller.destroy()
        }
        controller.removeListener(listener)
    }

    fun isLoading() =
        isLoadingMode &&
        state == LoadingState.LOADING

    fun checkPreconditions(): Boolean {
        val editorRef = editor

        when {
            isLoadingMode -> {
                when {
                    // Loading mode refuses while not ready or mid-request; lost network also sets
                    // ERROR and shows the error.
                    !isReady || isLoading() -> return false
                    !isNetworkAvailable.getAsBoolean() -> {
                        updateState(LoadingState.ERROR)
                        editorRef.showError()
                        return false
                    }
                }
            }

            isStreaming -> {
                when {
                    !isReady || isBlocked -> return false
                    !isNetworkAvailable.getAsBoolean() -> {
                        // On lost network streaming sets isBlocked, which makes this check and
                        // canRequest refuse on later calls.
                        isBlocked = true
                        val indicatorRef = progressIndicator
                        indicatorRef.stop()
                        translationController.cancel()
                        editorRef.showError()
                        return false
                    }
                }
            }
        }
        return true
    }

    fun reportSession() {
        (analytics.secondary as TaggedDelegate).sendTranslateEvent(
            arrayMapOf(
                "translator_session" to arrayMapOf(
                    "source_lang" to sourceLang,
                    "target_lang" to targetLang,
                    "letters_num" to inputText.length,
                ),
            ),
        )
        // The next session's letter count starts from empty text.
        inputText = ""
    }

    fun requestTranslation(text: String) {
        // In loading mode, blank text or an already successful state skips the request before
        // preconditions are checked.
        when {
            (isLoadingMode && (text.isBlank() || state == LoadingState.SUCCESS)) || !checkPreconditions() -> return
            else -> {
                // This incremented value is the id passed to translate and later compared by
                // canRequest.
                requestCounter++
                if (isLoadingMode) updateState(LoadingState.LOADING)
                val controller = translationController
                controller.translate(
                    CacheKey3(
                        tag = "text",
                        enabled = false,
                        label = sourceLang,
                        path = targetLang,
                        entries = ArrayList(arrayListOf(text)),
                    ),
                    requestCounter,
                )
                // Read only after translate has been called, and sent as the event's id.
                val translationId = translationBus.secondary as String

                (analytics.secondary as TaggedDelegate).sendTranslateEvent(
                    arrayMapOf(
                        "translation" to arrayMapOf(
                            "source_lang" to sourceLang,
                            "target_lang" to targetLang,
                            "len" to inputText.length,
                            "id" to translationId,
                        ),
                    ),
                )
            }
        }
    }

    fun resetIfSuccess() {
        if (isLoadingMode && state == LoadingState.SUCCESS) updateState(LoadingState.IDLE)
    }

    fun updateState(newState: LoadingState) {
        state = newState
        // Entering LOADING resets and hides keyboard suggestions and sends TRANSLATING; every
        // state change then notifies onStateChanged.
        if (newState == LoadingState.LOADING) {
            val content = (editor.host as KeyboardInputController2).inputService.inputSession

            content.suggestions.reset()
            content.suggestions.hide()
            content.events.send(InputEvent.TRANSLATING)
        }
        onStateChanged()
    }

    fun updateSourceLang(newSource: String) {
        (analytics.secondary as TaggedDelegate).sendTranslateEvent(
            arrayMapOf(
                "set_source" to arrayMapOf(
                    "old" to sourceLang,
                    "new" to newSource,
                ),
            ),
        )
        // The event is sent even when the language is unchanged; only a real change resets a
        // successful state.
        if (sourceLang != newSource) resetIfSuccess()
        sourceLang = newSource
    }

    fun updateTargetLang(newTarget: String) {
        (analytics.secondary as TaggedDelegate).sendTranslateEvent(
            arrayMapOf(
                "set_target" to arrayMapOf(
                    "old" to targetLang,
                    "new" to newTarget,
                ),
            ),
        )
        if (targetLang != newTarget) resetIfSuccess()
        targetLang = newTarget
    }

    companion object {
        @JvmStatic
        fun getLanguageNameResId(languageCode: String): Int {
            // The map lives in AppUtils5.arrayMapCache, so every call after the first reuses it.
            var cache: SimpleArrayMap<String, LanguageEntry>? = AppUtils5.arrayMapCache
            if (cache == null) {
                // The lookup map over the 118 known languages is built lazily on first use
                val map = ArrayMap<String, LanguageEntry>(0)
                AppUtils5.arrayMapCache = map
                val entries = AppUtils5.languageEntries
                for (i in 0 until 118) {
                    val entry = entries[i]
                    map.put(entry.code, entry)
                }
                cache = AppUtils5.arrayMapCache
            }
            // An unknown code returns a fixed fallback resource id.
            val entry = cache?.get(languageCode) ?: return 2132089293
            return entry.nameResId
        }
    }
}
