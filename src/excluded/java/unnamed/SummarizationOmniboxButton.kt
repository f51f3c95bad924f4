/*
 * Drives the omnibox summarization button from summary state. updateState folds the preference,
 * the summary type and status, and the selection flag into a numeric buttonState, and
 * handleStateChange turns a new code into an icon state and a refresh. That code then picks the
 * chip text and whether a notification toast is built. A click opens or closes the summary and
 * reports an analytics event. onHidden removes the preference observer and disposes the dismiss
 * handle.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import java.util.UUID
import kotlin.Lazy
import kotlin.Pair
import org.chromium.url.GURL

/** Controller for managing the state of the page summarization omnibox button. */
class SummarizationOmniboxButton(valueRef: ValueRef) : OmniboxButtonBase(valueRef), OmniboxButton {
    lateinit var context: BrowserActivity
    lateinit var summaryTracker: UserSessionManager
    lateinit var summaryState: SummaryState
    lateinit var summaryController: SummaryControllerHandle
    lateinit var tabContext: TabContext
    lateinit var summaryUrlProvider: SummaryController
    lateinit var summaryManagerProvider: ClientConfig
    lateinit var webContentsProvider: ConfigRef
    lateinit var listenerRef: ValueRef
    lateinit var preferenceHolder: BottomBarViewModel
    lateinit var dismissHolder: ValueRef
    lateinit var dialogCoordinator: DialogCoordinator
    var hideOnVideo = false
    var highlightChip = false
    lateinit var iconLazy: Lazy<SummarizationIconDrawable>
    /**
     * State code set by updateState: 0 hidden, 1 notification, 2 loading, 10 summary opened.
     * getState exposes it, and the other methods branch on it.
     */
    var buttonState = 0
    var isDarkTheme = false
    lateinit var islandState: IslandState
    lateinit var delegate: ButtonDelegate
    lateinit var pendingAction: ActionRunnable

    override fun createButtonData(): ToastMessage? {
        // Only the notification state (1) produces a toast, and only while the summary manager
        // still allows the notification; otherwise the caller gets null.
        if (buttonState != 1 || !summaryManagerProvider.get().shouldShowNotification()) {
            return null
        }
        val text =
            context.getString(
                if (SummaryFormat.current.isVideo()) R.string.summarization_on_page_swipe_chip_text_youtube
                else R.string.summarization_on_page_swipe_chip_text_website)
        val tint =
            if (!isDarkTheme) {
                Color.WHITE
            } else {
                Color.BLACK
            }
        // The display time comes from a feature parameter, defaulting to 0.
        val showDurationMillis =
            AppUtils.getIntWithDefault(
                SummarizationFeature.flag, "omnibox_notification_show_duration_millis", 0)
        val clickAction = MainActivityDelegate(17.toByte(), this)
        val dismissListener = DismissListener(this, 0.toByte())
        val pendingListener =
            listenerRef.value as SummarizationButtonListener?
        return ToastMessage(text, tint, pendingListener?.chipColors(highlightChip), showDurationMillis, clickAction, DispatchingFunction(17.toByte(), dismissListener))
    }

    override fun onButtonClicked(clickEvent: ColorTemplateParser) {
        val controller = summaryController
        val delegateHolder = webContentsProvider
        val container = summaryState.stateHolder.current() as SummaryStateValue
        // An opened summary makes the click close it, and any other state opens one; both paths
        // log the same event name with an action of close or open.
        if (SummaryStateUtils.isOpened(container)) {
            val summaryType = container.type
            val webTab = delegateHolder.get() as TabWebContentsTracker
            val currentUrl: GURL = webTab.currentUrl()
            val sessionId = summaryUrlProvider.getSessionId()
            val pageUrl = summaryUrlProvider.getPageUrl(currentUrl)
            // Maps the summary type to its analytics label, for example VIDEO gives video; a
            // missing type is sent as null.
            val typeName =
                when (summaryType) {
                    null -> null
                    SummaryType.ARTICLE -> "site"
                    SummaryType.VIDEO -> "video"
                }
            val eventData: Array<Pair<String, String?>> =
                arrayOf(
                    Pair("session_id", sessionId),
                    Pair("action", "close"),
                    Pair("url", pageUrl),
                    Pair("summarization type", typeName))
            Analytics.reportEvent("summarization tap omnibox button", mapOf(*eventData))
            controller.closeSummary()
        }
        else
        {
            val webTab = delegateHolder.get() as TabWebContentsTracker
            val pageUrl = summaryUrlProvider.getPageUrl(
                webTab.currentUrl())
            // The open event carries no session id and always labels the type as site.
            val eventData: Array<Pair<String, String?>> =
                arrayOf(
                    Pair("action", "open"),
                    Pair("url", pageUrl),
                    Pair("summarization type", "site"))
            Analytics.reportEvent("summarization tap omnibox button", mapOf(*eventData))
            controller.openSummary()
        }
        (listenerRef.value as SummarizationButtonListener?)?.onClicked()
    }

    override fun setDelegate(delegate: ButtonDelegate) {
        this.delegate = delegate
    }

    override fun getState(): Int {
        return buttonState
    }

    override fun getIdentifier(): String {
        return "summarization"
    }

    override fun getIcon(): Drawable {
        return iconLazy.value
    }

    /**
     * State 10, an opened summary, shows the inspect label; every other state shows summarize.
     */
    override fun getChipText(context: Context): String {
        return if (buttonState == 10) {
            context.getString(R.string.summarization_on_page_chat_button_inspect)
        } else {
            context.getString(R.string.summarization_on_page_chat_button_summarize)
        }
    }

    override fun onHidden() {
        preferenceHolder.observable.removeObserver(pendingAction)
        Helpers.dispose(dismissHolder.value)
    }

    /**
     * Logs the show event with the page URL to the main tracker, and tells the listener only when
     * the tab's session entry has an id.
     */
    override fun onShown() {
        val tabOne = webContentsProvider.get() as TabWebContentsTracker
        val currentUrl: GURL = tabOne.currentUrl()
        val tracker = AnalyticsTrackers.get("main")
        EventReports.reportWithParam(
            "url", summaryUrlProvider.getPageUrl(currentUrl), tracker, "summarization show omnibox button")
        val sessionId = (tabOne.session?.entry?.id as UUID?)?.toString()
        if (sessionId != null) {
            val pendingListener = listenerRef.value as SummarizationButtonListener?
            pendingListener?.onShown(sessionId)
        }
    }

    /**
     * State 0 only updates visibility and returns without refreshButton; 1, 2 and 10 set the
     * matching icon state and then refresh, and any other code just refreshes.
     */
    fun handleStateChange(newState: Int) {
        val icon = iconLazy
        when (newState) {
            0 -> {
                updateVisibility()
                return
            }
            1 -> {
                summaryManagerProvider.get().onNotificationShown()
                icon.value.setNotificationState()
            }

            2 -> icon.value.setLoadingState()
            10 -> icon.value.setActiveState()
            else -> {}
        }
        refreshButton()
    }

    /**
     * Picks the new code in priority order: disabled preference, video hiding, opened, loading,
     * then hidden while selected. For example, an ARTICLE summary with status LOADING that is not
     * opened yields 2.
     */
    fun updateState(state: SummaryStateValue, selected: Boolean) {
        val summaryStatus = state.status
        // Only an explicit false from the preference counts as disabled; a null current value
        // keeps summarization enabled.
        val summarizationDisabled = preferenceHolder.observable.current() == false
        // An enabled preference while a dismiss handle is still held is treated as a failure and
        // leaves the state untouched.
        if (!summarizationDisabled && dismissHolder.value != null) {
            Errors.fail()
            return
        }
        val newState =
            if (summarizationDisabled) {
                0
            } else if (hideOnVideo &&
                    state.type == SummaryType.VIDEO &&
                    summaryStatus != StateKind.HIDDEN) {
                0
            } else if (SummaryStateUtils.isOpened(state)) {
                10
            } else if (summaryStatus == StateKind.LOADING) {
                2
            } else if (summaryStatus == StateKind.HIDDEN && selected) {
                1
            } else {
                0
            }
        val shouldBeVisible = newState != 0
        // Skipping an unchanged code with matching visibility keeps handleStateChange from
        // repeating side effects such as reporting the notification as shown again.
        if (newState == buttonState && shouldBeVisible == isVisible) {
            return
        }
        buttonState = newState
        handleStateChange(newState)
    }
}
