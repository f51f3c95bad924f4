/*
 * Routes one Consumer through a set of callbacks. The action byte selects a branch in accept, and
 * each branch casts the three stored arguments and the input to the types that branch expects.
 * Several branches record error details into an AppStartupState's params. Others release surfaces,
 * override a user agent or forward errors and bitmaps, and the last two apply language detection
 * or translation results to a TranslatePresenter. Apart from action 7, the arguments are assigned
 * after the Byte constructor runs, and an argument that does not match the branch's casts makes
 * accept throw ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.core.util.Consumer
import org.chromium.content.browser.JavascriptInjectorImpl
import org.chromium.content_public.browser.UserAgentOverrideInfo
import org.chromium.content_public.browser.UserAgentOverrideParams
import org.chromium.content_public.browser.WebContents

// One consumer type for many callbacks: [action] picks the behaviour in [accept],
// the three arguments hold the values that behaviour works on.
class ActionConsumer2 : Consumer<Any?> {
    /**
     * Values 0 to 11 pick their own branch; every other value falls through to the else branch,
     * which applies loaded translations.
     */
    val action: Byte
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Leaves all three arguments null, so the caller must assign every argument the chosen branch
     * casts to a non-null type before accept runs.
     */
    constructor(kind: Byte) {
        action = kind
    }

    /**
     * Fixes action 7, whose branch writes the three strings under identifier, old and new, in that
     * order.
     */
    constructor(first: String, second: String, third: String) {
        action = 7
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    override fun accept(input: Any?) {
        when (action.toInt()) {
            // Attaches the exception to the startup state, then records the brand and clid strings
            // under brandId and clid.
            0 -> {
                val error = thirdArg as Exception
                val brand = firstArg as String
                val clid = secondArg as String
                val state = input as AppStartupState
                state.attachError(error)
                with(state.params) {
                    putString(brand, 0, "brandId")
                    putString(clid, 0, "clid")
                }
            }
            1 -> {
                val selectionState = thirdArg as SelectionState
                val viewState = firstArg as ValueHolder7
                val holder = secondArg as DivViewHelper
                val webContents = input as WebContents
                // A released selection or destroyed WebContents ends the branch before anything is
                // injected, so selectionState.bridge is left untouched.
                if (selectionState.isReleased || webContents.isDestroyed) return
                // A null lookup result also ends the branch without storing a bridge.
                val javascriptInjector = webContents.s3(JavascriptInjectorImpl::class.java, UserDataFactories.injector) as JavascriptInjectorImpl? ?: return
                val adapter = holder.value as PanelConfig
                val wrapper = PanelBridge(webContents).apply {
                    this.webContents = webContents
                    this.holder = viewState
                }
                val gesture = wrapper.holder
                wrapper.apply {
                    injector = javascriptInjector
                    config = adapter
                    // Pairs each entry's handler with the view state captured in gesture before it
                    // is handed to the injector as the panel interface.
                    adapter.entries.forEach { shadowInfo ->
                        val typedInfo = shadowInfo as PanelEntry
                        val bridgeInjector = injector

                        // Only one panel interface is registered under this name.
                        if (bridgeInjector.b.get("yandexSlidePanel") == null) {
                            val bridgeHandler = typedInfo.handler
                            val bridge = PanelInterface().apply {
                                this.holder = gesture
                                this.handler = bridgeHandler
                            }
                            Logger8.trace()
                            bridgeInjector.a(bridge, "yandexSlidePanel")
                        }
                    }
                    // Runs after the registration loop, so the panel interface is in place before
                    // any entry's script is added; one script is added per entry.
                    config.entries.forEach { item ->
                        val info = item as PanelEntry
                        addScript(info.script)
                    }
                }
                Logger8.trace()
                // The wrapper is stored only after both loops finish.
                selectionState.bridge = wrapper
            }
            // Reports the error to the listener first, then restores the selection from the two
            // snapshots.
            2 -> {
                val holder = thirdArg as SelectionController
                val selection = firstArg as SelectionSnapshot
                val starting = secondArg as SelectionSnapshot
                val cause = input as Throwable
                holder.listener.onError(cause, false)
                holder.restore(selection, starting)
            }
            3 -> {
                val presenter = thirdArg as SharePresenter
                val link = firstArg as String
                val channel = secondArg as String
                val failure = input as Throwable
                presenter.reporter.onShareFailed(link, channel, failure)
            }
            4 -> {
                val surface = firstArg as SurfaceTexture
                val displaySurface = secondArg as Surface
                val manager = thirdArg as SurfaceManager
                @Suppress("UNUSED_VARIABLE")
                val ignored = input as ReleaseSignal
                // The frame listener is cleared before the texture is released, so no frame
                // callback reaches a released texture.
                surface.setOnFrameAvailableListener(null)
                surface.release()
                displaySurface.release()
                // The manager's count drops by one before it is told a surface was released, so
                // onSurfaceReleased sees the new count.
                manager.activeSurfaces -= 1
                manager.onSurfaceReleased()
            }
            // Token and response code are optional; a null one is simply not recorded, while the
            // exception is always attached.
            5 -> {
                val throwable = thirdArg as Exception
                val token = firstArg as String?
                val code = secondArg as Int?
                val state = input as AppStartupState

                state.attachError(throwable)
                token?.let { state.details = it }
                code?.let { state.params.putInt(it, 0, "responseCode") }
            }
            // Without a user agent in firstArg, one is resolved from the override service. The
            // extra string is appended with a space only when it is not blank: "Mozilla/5.0" with
            // "App/1" gives "Mozilla/5.0 App/1", while "  " leaves it unchanged.
            6 -> {
                var originalUA = firstArg as String?
                val state = thirdArg as WebTabState2
                val extraUA = secondArg as String
                val contents = input as WebContents
                contents.O1()

                var overrideInfo: UserAgentOverrideInfo? = null
                if (originalUA == null) {
                    val brands = ArrayList<String>()
                    brands.add("YA_APP")
                    brands.add("YandexSearch")
                    overrideInfo = state.userAgents.resolve(UserAgentOverrideParams(2, brands))
                    originalUA = overrideInfo?.b
                }

                // If neither firstArg nor the resolved info yields a user agent, nothing is
                // dispatched.
                originalUA?.let {
                    var combined = it
                    if (extraUA.trim().isNotEmpty()) {
                        combined = "$it $extraUA"
                    }

                    val injector = state.actions
                    val info = overrideInfo
                    // When the user agent came from resolve, its a value is reused in a new
                    // UserAgentOverrideInfo holding the combined string. When it came from
                    // firstArg, a PayloadAction(8) carries only the string.
                    if (info != null) {
                        val params = info.a
                        val dispatcher = CallbackDispatcher2(15.toByte()).apply {
                            payload = UserAgentOverrideInfo(params, combined)
                        }
                        Logger8.trace()
                        injector.dispatch(dispatcher)
                    } else {
                        val action = PayloadAction(8.toByte()).apply { payload = combined }
                        Logger8.trace()
                        injector.dispatch(action)
                    }
                }
            }
            7 -> {
                val state = input as AppStartupState
                val mode = firstArg as String
                val previous = secondArg as String
                val current = thirdArg as String

                with(state.params) {
                    putString(mode, 0, "identifier")
                    putString(previous, 0, "old")
                    putString(current, 0, "new")
                }
            }
            // Posts message 1 to the handler if one is set, reports the error with the language
            // code in its label, and flips the view model from pending to failed.
            8 -> {
                val manager = thirdArg as LanguageSelectionManager
                val code = firstArg as String
                val registry = secondArg as ServiceRegistry
                val throwable = input as Throwable

                manager.handler?.let { handler ->
                    handler.sendMessage(handler.obtainMessage(1))
                }

                (manager.services.errorSink as AnalyticsSink).reportError("LanguagesActivity.onAddLanguageClick($code)", throwable)

                (registry.viewModel as PreviewState).apply {
                    pendingState.update(null, java.lang.Boolean.FALSE)
                    failedState.update(null, java.lang.Boolean.TRUE)
                }

                // Clearing the handler means a repeated failure posts no second message.
                manager.handler = null
            }
            // The byte count is stored as its decimal string, such as 4096 as "4096". A null size
            // or class name is skipped.
            9 -> {
                val throwable = thirdArg as Throwable
                val byteSize = secondArg as Int?
                val className = firstArg as String?
                val state = input as AppStartupState

                state.attachError(throwable)
                val params = state.params
                byteSize?.let { params.putString(it.toString(), 0, "byte_array_size") }
                className?.let { params.putString(it, 0, "class") }
            }
            // Forwards the decoded bitmap with its request and key.
            10 -> {
                val processor = thirdArg as BatchProcessor
                val result = secondArg as ImageRequest
                val key = firstArg as String
                val output = input as Bitmap

                processor.onBitmapLoaded(result, key, output)
            }
            // Stores the detection candidates first, because later steps read them through info.
            11 -> {
                val info = thirdArg as DetectionResult
                val presenter = firstArg as TranslatePresenter
                val options = secondArg as TranslateOptions
                info.candidates = input as List<*>?
                val file = presenter.languageSettings
                val registry = presenter.panelState

                // Leaves the loading phase only if it is still active; the panel auto-expands
                // unless the options are silent.
                with(registry.loadingPhase) {
                    if (isActive()) {
                        registry.exit(this)
                        registry.autoExpand = !options.silent
                    }
                }

                presenter.bindOptions(options)

                // For "lang_detect" requests, a detected language that is non-empty, supported and
                // different from the current source is proposed as a switch. The source changes
                // only when resolveAction returns 1 and confirm accepts.
                info.detectedLanguage?.let { source ->
                    if (options.source == "lang_detect") {
                        presenter.languageDetected = true
                        val langService = presenter.languageDialogs
                        val langPair = Language(source, null)
                        val localeStr = langPair.code
                        if (!TextChecks.isEmpty(localeStr)) {
                            val langCode = file as RendererHolder
                            if ((langCode.supportedLanguages as LanguageCatalog).isSupported(localeStr) &&
                                !langPair.equals(langCode.languagePair().source)
                            ) {
                                val languageSwitch = LanguageSwitch(langPair, langCode.languagePair().target)
                                val dialogs = langService as LanguageDialogController
                                if (dialogs.resolveAction(1, languageSwitch) == 1 && dialogs.confirm(1, languageSwitch)) {
                                    langCode.selectSourceLanguage(localeStr, true)
                                }
                            }
                        }
                    }
                }

                presenter.listeners().forEach { listener ->
                    (listener as TranslateListener).onResult()
                }

                presenter.lastResult = info

                // Compares identity. When the current target is the result target, the result
                // phase is entered and the collected language codes are applied; if applying
                // fails, the presenter returns to mode 1, listeners get onRestoreFailed and
                // loading finishes.
                if (presenter.currentTarget() === presenter.resultTarget) {
                    registry.enter(registry.resultPhase)

                    val translations = TranslationLists.collect(info.candidates)
                    val codes = arrayListOf<String>()
                    translations.forEach { result ->
                        (result as TranslationItem).languageCode?.let { code -> codes.add(code) }
                    }

                    if (!presenter.applyLanguages(codes, false)) {
                        presenter.setMode(1)
                        presenter.listeners().forEach { listener ->
                            (listener as TranslateListener).onRestoreFailed()
                        }
                        presenter.finishLoading()
                    }
                } else {
                    // Otherwise a result is shown from the current source language, and null
                    // candidates go to Failures.fail instead of showing anything.
                    val sourceCode = (file as RendererHolder).languagePair().source.code
                    val candidates = info.candidates
                    if (candidates != null) {
                        presenter.showResult(TranslationResult(sourceCode, candidates, info.confidence))
                    } else {
                        Failures.fail("Required value was null.")
                    }
                }
            }
            else -> {
                // Builds the result under the device locale with the earlier confidence, switches
                // to mode 1, indexes the translations and notifies listeners before setting the
                // result data and queueing PresenterAction(14).
                val deviceLocale = firstArg as String
                val request = thirdArg as DetectionResult
                val presenter = secondArg as TranslatePresenter
                val translation = input as List<*>

                val locale = TranslationResult(deviceLocale, translation, request.confidence)
                presenter.setMode(1)
                presenter.translations = TranslationLists.index(translation)
                presenter.listeners().forEach { listener -> (listener as TranslateListener).onTranslationsLoaded() }
                presenter.resultTarget.setResultData(locale)
                presenter.pendingAction = PresenterAction(14.toByte(), presenter)
            }
        }
    }
}
