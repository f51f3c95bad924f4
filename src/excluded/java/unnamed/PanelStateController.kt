/*
 * Holds the display state for a set of panels. It keeps enabled and visible cells plus event
 * streams for a primary and a secondary panel, and a backoff controller and shown/dismissed state
 * for each of three tabs. The primary and secondary visibility cells are each combined with their
 * enabled cell into states scoped to the activity lifecycle. `refresh` recomputes secondary
 * visibility from the feature config or the user session and then posts a secondary event.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.yandex.browser.YandexBrowserMainActivity

class PanelStateController(
    val settings: SettingsStorage,
    themeProvider: ThemeProvider,
    val coroutineScope: TaskQueue,
    activity: YandexBrowserMainActivity,
    val initialState: IslandState,
    val appState: UserSessionManager,
    val enabledFlow: IslandState,
    val visibleFlow: IslandState,
) {
    val activity: ComponentActivity = activity

    /**
     * This scope bounds the combined visibility states below, so they live no longer than the
     * activity lifecycle.
     */
    val lifecycleState = LifecycleScopes.lifecycleScopeOf(activity.lifecycle)

    val primaryEnabled = StateCells.create(false)
    val secondaryEnabled = StateCells.create(false)

    val primaryVisible = StateCells.create(false)
    val secondaryVisible = StateCells.create(false)

    val primaryEvents = IntegerSchema.newEventStream(0, 1, null, 5)
    val secondaryEvents = IntegerSchema.newEventStream(0, 1, null, 5)

    val firstTab =
        DownloadNotificationsController(
            settings.firstTabEnabled,
            themeProvider
        )
    val secondTab =
        DownloadNotificationsController(
            settings.secondTabEnabled,
            themeProvider
        )
    val thirdTab =
        DownloadNotificationsController(
            settings.thirdTabEnabled,
            themeProvider
        )

    val firstTabState =
        AppHelper2(settings.firstTabShown, settings.firstTabDismissed)

    val secondTabState =
        AppHelper2(settings.secondTabShown, settings.secondTabDismissed)
    val thirdTabState =
        AppHelper2(settings.thirdTabShown, settings.thirdTabDismissed)

    /**
     * Combines the visible and enabled cells through `VisibilityCombiner` into a lifecycle-scoped
     * state that starts as false.
     */
    val primaryVisibleState = AliceUtils.createBinding(
        primaryVisible,
        primaryEnabled,
        VisibilityCombiner(3, null, 0)
    )
        .stateInScope(lifecycleState, StartPolicies.rangeOne, false)

    val secondaryVisibleState = AliceUtils.createBinding(
        secondaryVisible,
        secondaryEnabled,
        VisibilityCombiner(3, null, 1)
    )
        .stateInScope(
            lifecycleState,
            StartPolicies.rangeOne,
            false
        )

    /**
     * Ordinals 0, 1 and 2 map to the first, second and third tab's backoff check. Any other
     * ordinal is reported as unreachable and yields false.
     */
    fun isTabVisible(id: PanelSlot) = when (id.ordinal) {
        0 -> DownloadNotificationsController.isBackoffActive(firstTab)
        1 -> DownloadNotificationsController.isBackoffActive(secondTab)
        2 -> DownloadNotificationsController.isBackoffActive(thirdTab)
        else -> {
            ErrorReporter3.reportUnreachable()
            false
        }
    }

    /**
     * Yields false when there is no visibility source or when its value is null. Otherwise it
     * returns the source's boolean.
     */
    fun isVisible(): Boolean {
        val source = visibleFlow.value
        var state = IslandState.EMPTY
        if (source != null) {
            val visible = (source as VisibilitySource).visibleState.value as Boolean?
            if (visible != null) {
                state = IslandState(visible)
            }
        }
        return (state.value ?: false) as Boolean
    }

    /**
     * Yields false when there is no config. Otherwise the feature check on the config decides.
     */
    fun isEnabled(): Boolean {
        val config = enabledFlow.value
        val state = if (config != null) {
            IslandState(FeatureChecks.isEnabled(config as FeatureConfig))
        } else {
            IslandState.EMPTY
        }
        return (state.value ?: false) as Boolean
    }

    /**
     * `NoPanelTarget` returns null without a report. Only unknown targets go to the unreachable
     * reporter.
     */
    fun getTabState(id: PanelTarget): AppHelper2? = when (id) {
        FirstPanelTarget -> firstTabState
        SecondPanelTarget -> secondTabState
        ThirdPanelTarget -> thirdTabState
        NoPanelTarget -> null
        else -> {
            ErrorReporter3.reportUnreachable()
            null
        }
    }

    /**
     * Visibility is true when the feature is enabled, or otherwise when the session is active in
     * mode 0 or 1. For example, a disabled feature with an active session in mode 2 gives false.
     */
    fun refresh() {
        val visible = if (isEnabled()) {
            true
        } else {
            // The session is read again for the second mode check.
            val user = appState.sessionState.current() as SessionInfo
            user.active && user.mode == 0 ||
                (appState.sessionState.current() as SessionInfo).let { it.active && it.mode == 1 }
        }

        secondaryVisible.updateState(null, visible)
        // The event is posted after the state write on every refresh, even when the value did not
        // change.
        secondaryEvents.tryPost(Unit)
    }
}
