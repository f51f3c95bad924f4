/*
 * Decides whether to show one of two Alice tooltips on the bottom bar and records how often the
 * new-chat tooltip has been shown. maybeShowTooltip only proceeds when the page renders in ALICE
 * mode, the current web contents are shown and no Alice chat is active. A visible banner wins and
 * gets its own tooltip, with no counters touched. Otherwise, when the experiment is enabled, the
 * method counts visits in Prefs and shows the new-chat tooltip on an early visit and once more on
 * a later one. showTooltip sets tooltipShown, logs an analytics event and hands the tooltip to
 * tooltipManager.
 */
package unnamed

class AliceTooltipController {
    lateinit var tooltipManager: BottomBarPresenter
    lateinit var pageContext: ClickListener6
    lateinit var tabHelper: TabHelper
    lateinit var bannerState: ActionHolder3
    lateinit var aliceChatState: ActionHolder3
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var experimentSupplier: ConfigRef
    lateinit var prefsHelper: PreferencesStore
    /**
     * Only showTooltip writes this, and it only ever sets it to true.
     */
    var tooltipShown = false
    lateinit var coroutineScope: JobRef
    lateinit var dispatcher: DispatcherHolder

    suspend fun maybeShowTooltip() {
        if (pageContext.renderMode == RenderMode.ALICE) {
            val contents = tabHelper.currentWebContents()
            if (contents != null && contents.isShown) {
                val chatState = aliceChatState.value as AliceChatState?
                if (chatState != null && chatState.isActive()) return
                val bannerStateValue = bannerState.value as BannerState?
                if (bannerStateValue != null && bannerStateValue.isVisible()) {
                    showTooltip(R.string.alice_new_chat_banner_tooltip)
                    return
                }
                if ((experimentSupplier.get() as AccountObserverRegistry).isEnabled()) {
                    // The visit counter grows on every call that gets this far, even when no
                    // tooltip follows.
                    val showCount = Prefs.getIntPref("oknyx_on_alice_tab_show_count", 0) + 1
                    Prefs.getPrefsEditor().apply {
                        putInt("oknyx_on_alice_tab_show_count", showCount)
                        apply()
                    }
                    val tooltipCount = Prefs.getIntPref("start_alice_chat_tooltip_show_count", 0)
                    // Shown at most twice; the second time only after a later visit of the Alice tab.
                    if (tooltipCount < 2) {
                        val lastShown = Prefs.getIntPref("start_alice_chat_tooltip_shown_at", 0)
                        // Example: the first tooltip at visit 3 stores shown_at 3; visit 4 gives 4
                        // > 4, false; visit 5 gives 5 > 4, so the second tooltip appears at visit
                        // 5.
                        if (tooltipCount == 0 || (tooltipCount == 1 && showCount > lastShown + 1)) {
                            // The delay comes from a seconds setting with default 0, so 2 gives
                            // 2000 ms. The counters are written only after the delay and
                            // showTooltip have returned.
                            val delay = 1000L * AppUtils2.getIntWithDefault(ChromeContext.context, "start_new_chat_tooltip_delay_seconds", 0)
                            ResourceUtils2.delayCoroutine(delay)
                            showTooltip(R.string.alice_new_chat_tooltip)
                            Prefs.getPrefsEditor().apply {
                                putInt("start_alice_chat_tooltip_show_count", tooltipCount + 1)
                                putInt("start_alice_chat_tooltip_shown_at", showCount)
                                apply()
                            }
                        }
                    }
                }
            }
        }
    }

    fun showTooltip(textResId: Int) {
        tooltipShown = true
        analyticsTracker.trackEvent("tooltip_oknyx_create_chat")
        // The event targets the ALICE tab and carries the text resource, 5000, default params and
        // a DispatchingProvider that holds this controller.
        tooltipManager.show(
            BottomBarClickEvent(
                IslandTab.ALICE,
                textResId,
                5000,
                TooltipParams.defaults(),
                dispatchingProvider = DispatchingProvider(11, this),
            ),
        )
    }
}
