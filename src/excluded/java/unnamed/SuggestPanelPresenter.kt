/*
 * Drives a suggestion panel view: it collects input text from a lifecycle-bound flow and decides
 * whether the AI suggestion, the AI-fix button and suggest, or the mode list should be visible. It
 * also switches the panel among its panel states. Input flows from startInputObserving into
 * handleInputText, which passes it to the translate view model and calls updateSuggest; when no
 * suggestion is shown, updateSuggest falls back to applyAiFixState. resetPanel is the shared
 * teardown: it hides AI-fix UI, can pause the view model's requests, and recomputes the right
 * button. Each lateinit field a method reads must be assigned before that method runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package unnamed

import android.view.View
import androidx.collection.arrayMapOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlin.Lazy
import kotlin.text.Regex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView

class SuggestPanelPresenter : BaseComponent2(), PanelPresenter {

    /**
     * Read only by canShowList; the mode list can appear only while this is true.
     */
    var isPanelVisibleFlag: Boolean = false
    lateinit var wordRegexLazy: Lazy<Regex>
    /**
     * In updateSuggest the AI suggestion is shown only if the whitespace-collapsed input contains
     * a match of this pattern.
     */
    lateinit var textPatternLazy: Lazy<Regex>
    lateinit var suggestPanel: SuggestPanelView
    lateinit var presenterDelegate: SuggestPanelBinder
    lateinit var lifecycleRegistry: LifecycleRegistry
    lateinit var keyboardState: AnimatorConfig
    lateinit var suggestStore: AiFeatureState
    lateinit var inputTextFlow: Flow<InputText?>
    lateinit var featureFlags: FeatureFlagProvider
    lateinit var aiControllerProvider: ComponentProvider
    lateinit var translateViewModelHolder: ValueHolder
    lateinit var analyticsLogger: AiAnalytics
    lateinit var suggestSettings: SuggestSettings
    lateinit var isModeListEnabled: ValueHolder
    lateinit var shouldClearHints: Action
    lateinit var onVisibilityChanged: Action
    lateinit var modeListTracker: ModeListTracker
    /**
     * When true, updateRightButtonMode picks TRANSLATE_VOICE regardless of the AI-fix state.
     */
    var isTranslateEnabled: Boolean = false
    /**
     * Set when setSuggestMode starts the controller and cleared on stop and in destroy;
     * getCurrentSuggestSource reports it only while the controller is active.
     */
    var activeTarget: SuggestPanelTarget? = null
    lateinit var suggestInteractor: SuggestInteractor
    var isAiSuggestAllowed: Boolean = false
    /**
     * Set by startInputObserving; passed to showAiSuggest and required before a text change can
     * trigger the suggestion animation.
     */
    var isStarted: Boolean = false
    /**
     * Holds at most one running suggestion animation; it is cancelled before a new one is
     * launched.
     */
    var aiSuggestJob: Job? = null
    var inputText: InputText? = null
    /**
     * handleInputText drops every value while this is null or inactive.
     */
    var inputJob: Job? = null
    /**
     * Last visibility applied to the AI-fix button, so applyAiFixState calls setAiFixButtonVisible
     * only on a change; resetPanel sets it to false.
     */
    var isAiFixEnabled: Boolean = false
    var isModeListSuppressed: Boolean = false
    var isSuggestVisible: Boolean = false

    /**
     * When canShowList holds, the list's show runnable is removed and posted again, so repeated
     * calls leave a single pending show; otherwise the modes are hidden at once.
     */
    fun refreshModeList() {
        val show = canShowList()
        val panel = suggestPanel
        if (show) {
            val view: SuggestModeListView = panel.modeListView
            val runnable = view.showRunnable
            view.removeCallbacks(runnable)
            view.post(runnable)
            return
        }
        panel.modeListView.hideModes()
    }

    fun isPanelShown(): Boolean {
        val panel = suggestPanel
        return panel.visibility == View.VISIBLE && panel.isContentVisible()
    }

    /**
     * Showing the list first clears AI-fix UI and pauses pending requests; refreshModeList runs
     * last, so canShowList is evaluated after setModesVisible.
     */
    fun setModeListVisible(visible: Boolean, animate: Boolean) {
        if (visible) {
            onBeforeStateChange()
            resetPanel(clearPending = true)
        }
        suggestPanel.modeListView.setModesVisible(visible, animate, false)
        refreshModeList()
    }

    /**
     * Priority order: translate mode wins; INPUT_SETTINGS applies only if the panel has an AI-fix
     * button and the view model's current suggest state is undo-fix; otherwise DEFAULT.
     */
    fun updateRightButtonMode() {
        val panel = suggestPanel
        panel.setRightButtonMode(
            when {
                isTranslateEnabled -> RightButtonMode.TRANSLATE_VOICE
                panel.hasAiFixButton() &&
                    ((getTranslateViewModel() as TranslateViewModelImpl).aiFixStateHolder.state.value as AiFixState)
                        .suggestState is AiFixSuggestUndoFix ->
                    RightButtonMode.INPUT_SETTINGS
                else -> RightButtonMode.DEFAULT
            }
        )
    }

    /**
     * True if the AI_SUGGEST_DISABLED flag is on or isAiRestricted returns true; the cast throws
     * if the flag value is not a Boolean.
     */
    fun isSuggestDisabled(): Boolean =
        featureFlags.flag(FeatureFlags4.AI_SUGGEST_DISABLED).current() as Boolean || isAiRestricted()

    fun startInputObserving() {
        val lifecycle = lifecycleRegistry
        // With inputText null, the first value handled has no previous text, so it cannot count as
        // a text change.
        inputText = null
        isStarted = true
        // Cancelling the old job keeps a single collector; flowWithLifecycle collects only while
        // the lifecycle is at least STARTED.
        inputJob?.cancel()
        inputJob = inputTextFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleInputText)
            .launchIn(lifecycle.coroutineScope)
    }

    fun show() {
        onBeforeStateChange()
        val panel: View = suggestPanel
        // Cancels any running view animation before the visibility change, then notifies
        // onVisibilityChanged.
        panel.animate().cancel()
        makeVisible(panel)
        onVisibilityChanged.invoke()
    }

    fun updateSuggest() {
        val featureState = suggestStore
        val settings = keyboardState
        val ss = suggestPanel

        // Conditions are checked left to right, so featureState.refresh runs only when all earlier
        // checks pass.
        val shouldShow = !isSuggestDisabled()
            && isAiSuggestAllowed
            && !ss.modeListView.visible
            && settings.isInputActive()
            && run {
                featureState.refresh()
                if (featureState.isAvailable()) {
                    val word = inputText?.asString()
                    // A null text or one longer than 50 characters hides the suggestion; the
                    // length is measured before collapsing, so "a" followed by 60 spaces fails.
                    if (word != null && word.length <= 50) {
                        // Runs of whitespace collapse to one space, so "hi\n\nthere" is tested as
                        // "hi there".
                        val normalized = WHITESPACE.replace(word, " ")
                        textPatternLazy.value.find(normalized) != null
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

        if (shouldShow) {
            // Clears AI-fix UI and pauses view-model requests so they do not share the panel with
            // the suggestion.
            resetPanel(clearPending = true)

            // Checked before showAiSuggest, so the event is reported only when the suggestion goes
            // from hidden to shown.
            if (!ss.isAiSuggestShown()) {
                val source = AiAnalytics.sourceName(SuggestPanelTarget.SUGGEST)
                val features = joinFeatureNames(AiFeatureSet.DEFAULT)
                val params = arrayMapOf(
                    "features" to features,
                    "source" to source
                )
                // Sends event "ai" with a nested map: "suggest_shown" maps to the features and
                // source values.
                analyticsLogger
                    .reporter
                    .report("ai", arrayMapOf("suggest_shown" to params))
            }
        }

        ss.showAiSuggest(shouldShow, isStarted)

        // When hidden, a paused view model is resumed if input is active, the list is hidden, the
        // feature is available and the panel is visible. The current AI-fix state is then
        // re-applied.
        if (!shouldShow) {
            if (settings.isInputActive() && !ss.modeListView.visible) {
                featureState.refresh()
                if (featureState.isAvailable() && ss.visibility == View.VISIBLE) {
                    val viewModel = getTranslateViewModel() as TranslateViewModelImpl
                    if (viewModel.isPaused) {
                        viewModel.isPaused = false
                        viewModel.resume(true)
                    }
                }
            }
            applyAiFixState((getTranslateViewModel() as TranslateViewModelImpl).aiFixStateHolder.state.value as AiFixState)
        }
    }

    fun setSuggestMode(visible: Boolean, target: SuggestPanelTarget?, animate: Boolean) {
        // Selection requests are ignored entirely while suggestions are disabled, including the
        // panel state change; SUGGEST targets still proceed.
        if (visible && target == SuggestPanelTarget.SELECTION && isSuggestDisabled()) {
            return
        }

        val controller = aiControllerProvider.invoke() as AiSuggestController

        if (visible) {
            // Starts only an inactive controller; a repeated visible call changes nothing but the
            // panel state.
            if (!controller.isActive) {
                val logSource = VoiceMode.SUGGEST
                // target!! throws if visible is true with a null target.
                val suggestSource = when (target!!) {
                    SuggestPanelTarget.SELECTION -> SuggestSource.SELECTION
                    SuggestPanelTarget.SUGGEST -> SuggestSource.SUGGEST_FIX
                }
                controller.start(logSource, suggestSource, target)
                // Hides AI-fix UI but leaves view-model requests running.
                resetPanel(clearPending = false)
                activeTarget = target
                setModeListVisible(visible = false, animate = false)
            }
        } else {
            // Captured before stop and before activeTarget is cleared, since
            // getCurrentSuggestSource reads both.
            val wasSelection = getCurrentSuggestSource() == SuggestPanelTarget.SELECTION
            // animate chooses the log mode: SUGGEST when true, NO_LOG when false.
            controller.stop(if (animate) VoiceMode.SUGGEST else VoiceMode.NO_LOG)
            activeTarget = null
            // After a selection session closes, the mode list reopens with animation if it is
            // enabled.
            if (wasSelection && isModeListEnabled.invoke() as Boolean) {
                setModeListVisible(true, animate = true)
            }
        }

        val panel = suggestPanel
        // Hiding falls back to DefaultPanelState only if the panel is still in
        // AiSuggestPanelState, so any other state set meanwhile is kept.
        panel.applyState(
            when {
                visible -> AiSuggestPanelState
                panel.currentState == AiSuggestPanelState -> DefaultPanelState
                else -> panel.currentState
            },
            false,
            false,
        )
    }

    fun restorePanel(restore: Boolean) {
        if (restore) {
            onBeforeStateChange()
        }
        val panel = suggestPanel
        if (restore) {
            // A restore applies RestoredPanelState once per pending flag, because the flag is
            // cleared before the state is applied.
            if (!panel.isRestorePending) {
                return
            }
            panel.isRestorePending = false
            panel.applyState(RestoredPanelState, true, true)
            return
        }
        panel.restoreState()
    }

    fun setTranslateMode(visible: Boolean) {
        if (visible) onBeforeStateChange()
        // Unlike setSuggestMode and setAiFixMode, hiding here always applies DefaultPanelState.
        suggestPanel.applyState(
            if (visible) TranslatePanelState else DefaultPanelState,
            false,
            false,
        )
    }

    /**
     * Stops input collection and view animations and drops the input and target state.
     */
    override fun destroy() {
        val panel = suggestPanel
        activeTarget = null
        inputText = null
        inputJob?.cancel()
        inputJob = null
        panel.animate().cancel()
        panel.destroy()
    }

    fun closeModeList() {
        suggestPanel.modeListView.hideModes()
        // After hiding, the list conditions are checked again; if they still hold, a
        // ModeListUpdate is processed on Dispatchers.IO.
        if (canShowList()) {
            val tracker = modeListTracker
            val update = ModeListUpdate(1)
            update.tracker = tracker
            // Runs on the calling thread before the work moves to Dispatchers.IO.
            assertMainThread()
            tracker.scope.launch(Dispatchers.IO) { tracker.process(update) }
        }
    }

    fun showExtraPanel() {
        onBeforeStateChange()
        suggestPanel.applyState(ExtraPanelState, false, false)
    }

    fun setPanelVisible(visible: Boolean) {
        if (visible) onBeforeStateChange()
        suggestPanel.setSecondaryPanelVisible(visible)
    }

    /**
     * Returns null whenever the controller is inactive, even if activeTarget is still set.
     */
    fun getCurrentSuggestSource(): SuggestPanelTarget? {
        val target = activeTarget
        if ((aiControllerProvider.invoke() as AiSuggestController).isActive) {
            return target
        }
        return null
    }

    /**
     * Hides the modes, cancels animation, sets the view gone and notifies listeners. It then drops
     * the pending suggestion and pauses requests.
     */
    fun hide() {
        onBeforeStateChange()
        val panel = suggestPanel
        panel.modeListView.hideModes()
        panel.animate().cancel()
        makeGone(panel)
        onVisibilityChanged.invoke()
        clearPendingJob()
        resetPanel(clearPending = true)
    }

    fun setAiFixMode(visible: Boolean) {
        if (visible) onBeforeStateChange()
        val panel = suggestPanel
        panel.applyState(
            when {
                visible -> AiFixPanelState
                // When hiding, a PersistentPanelState stays; any other state returns to default.
                panel.currentState is PersistentPanelState -> panel.currentState
                else -> DefaultPanelState
            },
            false,
            false,
        )
    }

    /**
     * Resolved through the holder on every call; callers cast it to TranslateViewModelImpl, which
     * throws for any other implementation.
     */
    fun getTranslateViewModel(): TranslateViewModel =
        translateViewModelHolder.component.translateComponent().translateViewModel.value as TranslateViewModel

    fun setPanelShown(visible: Boolean) {
        if (visible) onBeforeStateChange()
        val binder = presenterDelegate
        if (visible) {
            // Reported on every visible call, not only on transitions.
            binder.reporter
                .report("suggest_panel", singletonMapOf("show", "translate_error_suggestion"))
        }
        suggestPanel.setTranslateErrorVisible(visible)
    }

    suspend fun handleInputText(input: InputText?) {
        val job = inputJob
        // Values arriving after the collection was cancelled are ignored.
        if (job == null || !job.isActive) {
            return
        }
        val previous = inputText
        inputText = input
        val viewModel = getTranslateViewModel()
        (viewModel as TranslateViewModelImpl).onInputChanged(inputText, previous)

        // A null input or a null or empty text resets the panel and drops the suggestion.
        if (input != null && !input.text.isNullOrEmpty()) {
            val panel = suggestPanel
            if (shouldClearHints.invoke() as Boolean) {
                panel.clearHints()
            }
            // A change needs both values and different strings: "ab" to "abc" counts, while the
            // same text emitted again or the first input after start does not.
            val isTextChanged = previous != null && input.asString() != previous.asString()
            if (panel.isAiSuggestShown() && isTextChanged && isStarted) {
                aiSuggestJob?.cancel()
                aiSuggestJob = lifecycleRegistry.coroutineScope.launch { panel.animateAiSuggest() }
            }
            updateSuggest()
        } else {
            resetPanel(clearPending = true)
            clearPendingJob()
        }
    }

    /**
     * Does nothing when suggestions are not allowed and none is shown; otherwise cancels the
     * animation and hides the suggestion.
     */
    fun clearPendingJob() {
        val panel = suggestPanel
        if (!isAiSuggestAllowed && !panel.isAiSuggestShown()) return
        aiSuggestJob?.cancel()
        aiSuggestJob = null
        panel.showAiSuggest(false, false)
    }

    fun resetPanel(clearPending: Boolean) {
        val panel = suggestPanel
        // The AI-fix button and suggest are hidden only if the view model reports them shown.
        if ((getTranslateViewModel() as TranslateViewModelImpl).isAiFixButtonShown) {
            panel.setAiFixButtonVisible(false)
        }
        isAiFixEnabled = false
        if ((getTranslateViewModel() as TranslateViewModelImpl).isAiFixSuggestShown) {
            panel.setAiFixSuggestVisible(false)
        }
        // Pausing happens once while the view model is not paused: requests and requestJob are
        // cancelled. updateSuggest later resumes it.
        if (clearPending) {
            val viewModel = getTranslateViewModel() as TranslateViewModelImpl
            if (!viewModel.isPaused) {
                viewModel.cancelRequests()
                viewModel.isPaused = true
                viewModel.requestJob?.cancel()
                viewModel.requestJob = null
            }
        }
        updateRightButtonMode()
    }

    /**
     * True only if all five conditions hold: suggestions not disabled, list view visible,
     * suggestion visible, panel flag set, and the list not suppressed.
     */
    fun canShowList(): Boolean =
        !isSuggestDisabled()
            && suggestPanel.modeListView.visible
            && isSuggestVisible
            && isPanelVisibleFlag
            && !isModeListSuppressed

    fun applyAiFixState(state: AiFixState) {
        val panel = suggestPanel
        // Does nothing while input is inactive or the mode list is visible; if the feature is
        // unavailable it falls through to resetPanel without pausing requests.
        if (keyboardState.isInputActive() && !panel.modeListView.visible) {
            val featureState = suggestStore
            featureState.refresh()
            val isAvailable = featureState.isAvailable()
            var isButtonHidden = false
            if (isAvailable) {
                val buttonState = state.buttonState
                val showButton = buttonState != AiFixButtonHidden && !panel.isAiFixHidden()
                if (showButton) {
                    val button = panel.aiFixButton
                    // If the button should show but is missing or not VISIBLE, visibility is
                    // forced again even when isAiFixEnabled is already true.
                    if (button == null || button.visibility != View.VISIBLE) {
                        isButtonHidden = true
                    }
                }
                if (isAiFixEnabled != showButton || isButtonHidden) {
                    panel.setAiFixButtonVisible(showButton)
                    isAiFixEnabled = showButton
                }
                if (showButton) {
                    when (buttonState) {
                        is AiFixButtonApply -> panel.setAiFixButtonApplyState(buttonState.state)
                        AiFixButtonLoading -> panel.showAiFixButtonLoading()
                        AiFixButtonError -> panel.showAiFixButtonError()
                        AiFixButtonHidden -> {}
                    }
                }

                val suggestState = state.suggestState
                val showSuggest = suggestState != AiFixSuggestNone
                // Undo-fix gives INPUT_SETTINGS and every other suggest state gives DEFAULT,
                // matching the AI-fix branch in updateRightButtonMode.
                var rightButtonMode = RightButtonMode.DEFAULT

                when (suggestState) {
                    is AiFixSuggestDelete -> panel.setAiFixSuggestDelete(suggestState.value)
                    is AiFixSuggestFix -> panel.setAiFixSuggestFix(suggestState.value)
                    is AiFixSuggestUndoFix -> {
                        panel.setAiFixSuggestUndoFix(suggestState.value)
                        rightButtonMode = RightButtonMode.INPUT_SETTINGS
                    }
                    AiFixSuggestNone -> {}
                }

                panel.setRightButtonMode(rightButtonMode)
                panel.setAiFixSuggestVisible(showSuggest)
                return
            }
            resetPanel(clearPending = false)
        }
    }

    companion object {
        /**
         * Matches one or more whitespace characters; used to collapse input before pattern
         * matching.
         */
        val WHITESPACE = Regex("\\s+")
    }
}
