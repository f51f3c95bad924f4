/*
 * Decides whether a tooltip may be shown, returning a readable reason for the first blocking
 * condition or null when nothing blocks. Checks run in order: session and feature flags, then
 * show-mode timing from TooltipExperiment parameters, then competing UI such as the welcome div,
 * promo popup, suggest, bottom sheet, popups and the island bottom bar. Both show modes share
 * checkShowInterval.
 */
package unnamed

import com.yandex.browser.YandexBrowserMainActivity
import java.util.concurrent.TimeUnit

class TooltipShowPolicy {
    lateinit var activity: YandexBrowserMainActivity
    lateinit var welcomeState: WelcomeState
    lateinit var ntpState: NtpState
    lateinit var promoPopup: PromoPopupState
    lateinit var suggestState: SuggestState
    lateinit var suggestPanel: SuggestPanel
    lateinit var bottomSheet: BottomSheetState
    lateinit var popupState: PopupState
    lateinit var islandState: IslandState
    lateinit var lastShownTime: MenuEntryState
    lateinit var showsCount: MenuEntryState
    lateinit var showMode: ShowMode
    var onNtpPage: Boolean = false
    var animationShown: Boolean = false

    fun getBlockReason(): String? {
        if (animationShown) return "animation already shown in session"
        if (RareUse.feature.isEnabled()) return "rare use tooltip feature enabled"

        val feature = TooltipExperiment.feature
        var intervalBlock: String? = when (showMode) {
            // With no recorded open time there is no timing block; otherwise the show interval is
            // checked first, then disuse. Example: show_after_disuse_in_days=3 gives 259200000 ms,
            // so an app opened 2 days ago is blocked.
            ShowMode.AFTER_DISUSE -> {
                val openTime = LastOpenTime.get()
                if (openTime != null) {
                    checkShowInterval() ?: run {
                        val elapsed = System.currentTimeMillis() - openTime
                        val minDisuse = FeatureParams.getLongOption(feature, "show_after_disuse_in_days")
                        val minDuration = TimeUnit.DAYS.toMillis(minDisuse)
                        if (elapsed < minDuration) "disuse interval has not passed: timeSinceOpen=${elapsed}ms minDisuseInterval=${minDuration}ms"
                        else null
                    }
                } else {
                    null
                }
            }
            ShowMode.ONCE -> {
                // A max_shows of -1, the default when unset, means no cap; with max_shows=2 and
                // showsCount=2 the tooltip is blocked before the interval check.
                val maxShows = FeatureParams.getIntWithDefault(feature, "max_shows", -1)
                val count = showsCount.get() as Int
                if (maxShows != -1 && count >= maxShows) {
                    "max shows reached: showsCount=$count maxShows=$maxShows"
                } else {
                    checkShowInterval()
                }
            }
        }

        if (intervalBlock != null) return intervalBlock

        var visibilityBlock: String? = when {
            welcomeState.state.value == WelcomeDivState.VISIBLE -> "welcome div visible"
            promoPopup.isVisible -> "promo popup visible"
            else -> null
        }

        if (visibilityBlock != null) return visibilityBlock

        // Applies only when onNtpPage is set; a null isOnNtp value does not block.
        if (onNtpPage && ntpState.isOnNtp.value == false) return "not on ntp"
        if (suggestState.visible.get() == true) return "suggest visible"
        if (suggestPanel.isOpened) return "suggest opened"
        if (bottomSheet.isVisible.value == true) return "bottom sheet visible"
        val popupTag = popupState.activeTag
        if (popupTag != null) return "popup active: tag=$popupTag"

        val island = islandState.provider?.get()
        // A missing provider or a null bottom bar state passes; only an explicit false blocks.
        if (island?.bottomBarState?.value == false) return "island bottom bar hidden"

        return null
    }

    fun checkShowInterval(): String? {
        val lastShown = lastShownTime.get() as Long
        // A stored time of 0 or less counts as never shown and skips the interval.
        if (lastShown > 0L) {
            val elapsed = System.currentTimeMillis() - lastShown
            val minInterval = FeatureParams.getLongOption(TooltipExperiment.feature, "show_interval_in_days")
            val minDuration = TimeUnit.DAYS.toMillis(minInterval)
            if (elapsed < minDuration) {
                return "show interval has not passed: timeSinceShow=${elapsed}ms minShowInterval=${minDuration}ms"
            }
        }
        return null
    }
}
