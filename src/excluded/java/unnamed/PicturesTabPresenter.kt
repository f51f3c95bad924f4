/*
 * Drives a pictures tab. It runs a picture search for a query, times and reports it, then switches
 * the view between loading, results, tutorial and error states on the main dispatcher.
 * requestPictures stores the search result in pictures, and showEmptyState pushes that list to the
 * view only while requestId matches the shared request counter. Every view change goes through
 * getPicturesView, which picks the compact or full view from compactMode. onPictureClicked later
 * hands an entry of the same list to pictureSink and logs a paste event.
 */
package unnamed

import android.view.View
import java.util.concurrent.CancellationException
import kotlin.Lazy
import kotlin.Unit
import kotlin.coroutines.coroutineContext
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl

class PicturesTabPresenter(
    lazy: Lazy<*>,
    assistantAnalytics: AssistantAnalytics,
    state: AssistantState,
    callbacks: AssistantCallbacks,
) : PicturesListener(lazy, assistantAnalytics, state, callbacks) {

    /**
     * Full-size view, created lazily; getPicturesView returns it when compactMode is off.
     */
    @JvmField
    var picturesView: Lazy<*>? = null

    /**
     * Compact view, created lazily; getPicturesView returns it when compactMode is on.
     */
    @JvmField
    var compactPicturesView: Lazy<*>? = null

    @JvmField
    var repository: PicturesRepository? = null

    @JvmField
    var pictureSink: PictureSink? = null

    @JvmField
    var tab: PicturesTab? = null

    @JvmField
    var logTag: String? = null

    /**
     * Compared with requestCounter.current() before results are shown; on a mismatch the list is
     * not pushed.
     */
    @JvmField
    var requestId: Long = 0

    /**
     * Latest search result, written by requestPictures and read by showEmptyState and
     * onPictureClicked.
     */
    @JvmField
    var pictures: List<*>? = null

    override fun showEmptyState() {
        // Shows results and hides progress and the empty view; 0 and 8 are View.VISIBLE and
        // View.GONE.
        val b = getPicturesView().viewHolder
        b.resultsView.setVisibility(0)
        b.progressView.setVisibility(8)
        getPicturesView().viewHolder.emptyView.setVisibility(8)
        // The visibility changes above always happen, but the pictures are passed to the view only
        // when requestId is current.
        if (requestId == requestCounter.current()) {
            val impl = getPicturesView()
            val data = PicturesData()
            data.pictures = pictures
            Instrumentation.afterInit()
            impl.showPictures(data)
        }
    }

    override fun showTutorial() {
        val impl = getPicturesView()
        val b = impl.viewHolder
        b.tutorialTitle.setVisibility(0)
        b.tutorialText.setVisibility(0)
        b.actionsPanel.setVisibility(8)
        // The tutorial prompt is shown after the tutorial texts are made visible and the actions
        // panel is hidden.
        showPrompt(impl.tutorialPrompt)
    }

    // Hides the view that is not in use and returns the active one.
    override fun getPicturesView(): AiAssistantPicturesTabViewImpl {
        var active = compactPicturesView!!
        val primary = picturesView!!
        val compact = compactMode
        var view: View? = null
        // The view not in use is hidden only if it has already been created, so hiding it never
        // forces its creation.
        if (compact) {
            if (primary.isInitialized()) {
                val value = primary.value
                if (value is View) {
                    view = value
                }
                view?.setVisibility(8)
            }
        } else {
            if (active.isInitialized()) {
                val value = active.value
                if (value is View) {
                    view = value
                }
                view?.setVisibility(8)
            }
            active = primary
        }
        // Reading value creates the chosen view on first use.
        return active.value as AiAssistantPicturesTabViewImpl
    }

    override fun getAnalytics(): AssistantTab? = tab

    override fun getTabName(): String = throw NullPointerException()

    override suspend fun requestPictures(query: String, function: Function0<Unit>) {
        try {
            val startTime = System.currentTimeMillis()
            // pictures is overwritten before the cancellation check, so a cancelled search can
            // still replace the stored list.
            pictures = repository!!.search(query)
            val duration = System.currentTimeMillis() - startTime
            // Stops here if the coroutine was cancelled during the search, before load time is
            // reported or the view is touched.
            Jobs.ensureActive(coroutineContext)

            // Load time is reported only for searches that succeed.
            AssistantAnalytics.trackLoadTime(analytics, tab, duration, 12)

            val dispatchers = AppDispatchers.instance
            Coroutines.withContext(MainDispatchers.main, ShowPicturesBlock(this, function, null, 9.toByte()))
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a load
            // error.
            if (throwable is CancellationException) {
                throw throwable
            }
            val tab = this.tab
            val reporter = analytics.reporter
            val tabName = TabNames.of(tab)
            val params = reporter.newParams()
            params.put("tab", tabName)
            // Any other failure is reported with the tab name under ai_assistant and load_content,
            // then the error state is shown on the main dispatcher.
            reporter.reportError(false, "ai_assistant", "load_content", params, throwable)
            Logs.error(logTag, "Error during " + tab + " request " + Unit)
            val dispatchers = AppDispatchers.instance
            Coroutines.withContext(MainDispatchers.main, ShowErrorBlock(this, null, 6.toByte()))
        }
    }

    override fun sendPictureEvent(event: String, label: String, flag: Boolean?) {
        AssistantAnalytics.trackEvent(analytics, tab, event, label, null, flag, null, 232)
    }

    override fun onPictureClicked(event: PictureEvent) {
        val position = (event as PictureClicked).position
        // position indexes pictures directly, so a null list or an out-of-range position throws.
        pictureSink!!.accept(pictures!!.get(position))
        AssistantAnalytics.trackEvent(analytics, tab, "paste_result_picture", null, null, null, null, 252)
    }

    /**
     * Leaves the empty view and the tutorial views as they are.
     */
    override fun showLoadingState() {
        val b = getPicturesView().viewHolder
        b.progressView.setVisibility(0)
        b.resultsView.setVisibility(8)
    }
}
