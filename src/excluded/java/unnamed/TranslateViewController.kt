/*
 * Drives a translate panel from outside: every collaborator is injected into a lateinit field, and
 * the methods push state between the view model and the current TranslateView. reset clears the
 * last translation and restores the input layout, swapLanguages exchanges the two languages and
 * retranslates, and refresh copies loading state into the view. destroy releases the view model
 * and view, after which isActive reports false.
 */
package unnamed

import android.content.ClipboardManager
import android.view.View

import androidx.collection.arrayMapOf

import ru.yandex.androidkeyboard.translate.impl.FloatingModeTranslateView
import ru.yandex.androidkeyboard.translate.impl.TranslateView

class TranslateViewController : Destroyable3 {

    /**
     * Each lateinit field must be assigned before the methods run, since reset reads navigator,
     * swapLanguages reads viewModel, coroutineScope and sourceText, and refresh and destroy read
     * viewModel; an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var translateOutputs: TranslateChannel
    lateinit var translateInputs: TranslateChannel
    lateinit var params: NightModeParams
    lateinit var clipboardManager: ClipboardManager
    lateinit var navigator: MediaSessionController
    lateinit var translateScope: SessionInfo2
    lateinit var coroutineScope: CoroutineHolder
    lateinit var keyboardHost: NoopHolder
    lateinit var languageList: List<*>

    /**
     * While this is null, the view steps inside let blocks are skipped, but the other steps still
     * run.
     */
    var translateView: TranslateView? = null
    var expandedTranslateView: TranslateView? = null
    var floatingTranslateView: FloatingModeTranslateView? = null

    lateinit var viewModel: TranslatorSessionTracker

    lateinit var sourceText: String
    lateinit var translateSettings: MultiCallbackAdapter3
    var translateWidth: Int = 0
    var translateHeight: Int = 0

    fun reset() {
        translateView?.let { tv ->
            val container = tv.contentContainer
            tv.translationText.setText(null)
            tv.translationContainer.visibility = View.GONE
            // Floating mode keeps its current container height, and every other mode is reset to
            // the default dimension.
            if (tv.displayMode != TranslateLayoutMode.FLOATING) {
                // Restores the default height of the content area.
                val layoutParams = container.layoutParams
                layoutParams.height = tv.context.resources.getDimensionPixelSize(2131167394)
                container.layoutParams = layoutParams
            }
            tv.headerPanel.visibility = View.VISIBLE
            tv.languagePanel.visibility = View.VISIBLE
            tv.actionsPanel.visibility = View.VISIBLE
            tv.inputField.visibility = View.VISIBLE
            tv.updateViews()
        }
        if (isActive()) {
            translateView?.let { it.inputField.requestFocus() }
        }
        (navigator.panelPresenter as KeyboardPanelPresenter).hideAnimated()
    }

    fun swapLanguages() {
        // A swap requested while a translation is loading is ignored, and no analytics event is
        // sent.
        if (viewModel.isLoading()) {
            return
        }
        (viewModel.analytics.handler as ActionHandler3).sendTranslateEvent(arrayMapOf(Pair("swap", "click")))
        translateView?.let { tv ->
            val sourceLanguage = viewModel.sourceLang
            val targetLanguage = viewModel.targetLang
            viewModel.updateTargetLang(sourceLanguage)
            viewModel.updateSourceLang(targetLanguage)
            tv.setSourceLanguage(TranslatorSessionTracker.getLanguageNameResId(targetLanguage))
            tv.setTargetLanguage(TranslatorSessionTracker.getLanguageNameResId(sourceLanguage))
            val holder = coroutineScope
            Coroutines.launchDefault(holder.scope, holder.context, null, CoroutineHolderTask(holder, null, 20.toByte()), 2)
            // Retranslation is requested only for non-empty text, so "" skips it.
            if (sourceText.length > 0) {
                viewModel.onTextChanged(sourceText)
            }
        }
    }

    fun refresh() {
        translateView?.let { tv ->
            with(viewModel) {
                // The last argument is false for blank text, so "  " passes false.
                tv.setTranslationState(loadingMode, state, !sourceText.isBlank())
            }
        }
    }

    override fun destroy() {
        viewModel.destroy();
        translateView?.let { tv ->
            tv.destroy()
            translateView = null;
        }
    }

    fun isActive(): Boolean {
        val translateView = translateView;
        // View.isShown requires the view and all its ancestors to be visible.
        return translateView != null && translateView.isShown;
    }

}
