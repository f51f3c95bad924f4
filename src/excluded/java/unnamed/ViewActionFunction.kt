/*
 * A zero-argument function whose behaviour is fixed by the kind byte; each invoke runs one branch
 * against the controller held in view. Branches either read a value from the controller, build an
 * object, or perform a panel, theme, AI, sync or voice-input action and return Unit. Asynchronous
 * work is launched on the relevant component's coroutine scope, so invoke returns without waiting
 * for it.
 */
package unnamed

import kotlinx.coroutines.launch
import ru.yandex.androidkeyboard.gifsearch.views.GifSearchView
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView

class ViewActionFunction(
    val kind: Byte,
) : () -> Any? {

    /**
     * Must be assigned before invoke, or access throws UninitializedPropertyAccessException.
     */
    lateinit var view: KeyboardInputController2

    /**
     * Any kind outside 0 to 28 falls through to the else branch, which tears down voice input.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> view.inflateView(R.layout.ime_candidate_view)
        1 -> view.lifecycleRegistry
        2 -> {
            // Voice input is quit before the panel switch.
            view.quitVoiceInput()
            view.switchPanel(4)
            Unit
        }
        3 -> view.inflateView(R.layout.ime_editor_panel_view)
        4 -> AiFeaturesTabLayout(view.keyboardLayout.context)
        5 -> {
            view.showButtonsPanel(false)
            Unit
        }
        6 -> {
            // The expanded editor panel's dismissal is handled before switching the panel.
            view.handleOnDismissExpandedEditorPanel()
            view.switchPanel(0)
            Unit
        }
        7 -> {
            // Kinds 7 and 25 differ only in the entry point reported and the source passed to
            // openAiPanel.
            view.aiAnalytics().reportEntryPoint(AiEntryPoint.SELECTION)
            KeyboardInputController2.openAiPanel(view, AiPanelSource.SELECTION)
            Unit
        }
        8 -> {
            val blocks = (view.featureComponent as FeatureComponentImpl).blocks
            // Kinds 8, 12 and 13 launch on the blocks' own scope and dispatcher, so setPaid,
            // setVideo or setPhoto finishes after invoke has returned.
            blocks.scope.launch(blocks.dispatcher) { blocks.setPaid() }
            Unit
        }
        9 -> view.minimizedPanel
        10 -> {
            val syncManager = AppComponents.get(view.context).syncManager()
            val callback = SyncCallback(0)
            callback.manager = syncManager
            // The callback holds the same manager that runs the sync on its own scope.
            syncManager.scope.launch { syncManager.sync(callback) }
            Unit
        }
        // True only when the feature-disabled preference is false and no restriction applies. For
        // example, a preference of false and no restriction gives true.
        11 -> !((view.settings.get(PreferenceKeys.FEATURE_DISABLED).value() as Boolean) ||
            FeatureRestrictions.isRestricted())
        12 -> {
            val blocks = (view.featureComponent as FeatureComponentImpl).blocks
            blocks.scope.launch(blocks.dispatcher) { blocks.setVideo() }
            Unit
        }
        13 -> {
            val blocks = (view.featureComponent as FeatureComponentImpl).blocks
            blocks.scope.launch(blocks.dispatcher) { blocks.setPhoto() }
            Unit
        }
        14 -> {
            // Kind 14 applies a copy of the current theme with the leaf_fall animation and enables
            // effect animation. Kind 15 reapplies the current theme as it is and disables effect
            // animation.
            val theme = view.currentTheme().copy(animation = ThemeAnimation("leaf_fall"))
            view.themeApplier().apply(theme)
            (view.effects() as EffectsControllerImpl).setAnimationEnabled(true)
            Unit
        }
        15 -> {
            view.themeApplier().apply(view.currentTheme())
            (view.effects() as EffectsControllerImpl).setAnimationEnabled(false)
            Unit
        }
        16 -> view.state.input.cursor.value
        17 -> view.displayMetrics
        18 -> view.inflateView(R.layout.ime_general_suggests_view)
        19 -> view.inflateView(R.layout.ime_gif_view) as GifSearchView
        20 -> (view.panelStoreProvider.get() as PanelStore).snapshot().state.header.value
        21 -> view.isPrimaryPanelShowing()
        22 -> view.inSmartSuggestState()
        23 -> AiFeaturesTabLayout(view.keyboardLayout.context)
        24 -> {
            // A screen entered from the speech recognizer closes the speech session and selects
            // the AI tab. Any other state closes the AI panel without logging and switches to
            // panel 0.
            val screen = view.aiPanelView?.navigator?.currentScreen as NavigationScreen?
            if (screen is AiScreen && screen.entryPoint == AiEntryPoint.SPEECH_RECOGNIZER) {
                view.speechSession().close()
                view.selectToolbarTab(ToolbarTab.AI)
            } else {
                view.aiPanelController().close(LogMode.NO_LOG, null, null)
                view.switchPanel(0)
            }
            Unit
        }
        25 -> {
            view.aiAnalytics().reportEntryPoint(AiEntryPoint.PANEL)
            KeyboardInputController2.openAiPanel(view, AiPanelSource.AI_PANEL)
            Unit
        }
        26 -> {
            val context = view.context
            val reporter = view.reporter
            val dataStore = view.dataStore
            // Builds and returns a repository wired to a source that combines a loader-bound
            // function and a data-store-bound function. Building it starts no loading.
            val controllerFunction = ControllerFunction(3)
            controllerFunction.controller = view
            val loader = ResourceLoader()
            loader.context = context
            val factoryFunction = FactoryFunction(8)
            val storeFunction = BoundFunction(0)
            storeFunction.target = dataStore
            storeFunction.action = controllerFunction
            val loaderFunction = BoundFunction(1)
            loaderFunction.target = loader
            loaderFunction.action = factoryFunction
            val sourceFunction = SourceFunction(1)
            sourceFunction.loader = loader
            sourceFunction.factory = factoryFunction
            sourceFunction.primary = loaderFunction
            sourceFunction.secondary = storeFunction
            val repository = ContentRepository(0)
            repository.reporter = reporter
            repository.source = sourceFunction
            val repositoryFunction = RepositoryFunction(13)
            repositoryFunction.provider = loaderFunction
            repositoryFunction.repository = repository
            // The repository's items are created lazily from the repository itself
            repository.items = lazy(LazyThreadSafetyMode.NONE, repositoryFunction)
            repository
        }
        27 -> {
            val features = view.featureComponent as FeatureComponentImpl
            // False if either enabled flag is off or the boolean resource is true. Otherwise it is
            // true only for a non-incognito text input whose editor does not pass
            // "dont_show_suggest_panel".
            if (!(((features.suggest.config as SuggestConfigImpl).enabledFlag.value as Flag).current() as Boolean) ||
                !((features.panels.suggestPanel.enabledFlag.value as Flag).current() as Boolean) ||
                view.context.resources.getBoolean(2131034167)
            ) {
                false
            } else {
                val inputState = view.inputStateProvider.get() as InputState
                InputTypes.isText(inputState.inputType) && !inputState.isIncognito &&
                    view.service.editorInfo().privateImeOptions != "dont_show_suggest_panel"
            }
        }
        28 -> {
            val keyboardView = view.keyboardViewHolder.view as MainKeyboardView?
            val pointerTrackerManager = keyboardView?.pointerTrackerManager
            // Becomes true at the first tracker in phase 3. It stays false when there is no
            // keyboard view or tracker manager.
            var active = false
            if (pointerTrackerManager != null) {
                val trackers = pointerTrackerManager.trackers
                for (i in 0 until trackers.size) {
                    if ((trackers[i] as PointerTracker).state.phase == 3) {
                        active = true
                        break
                    }
                }
            }
            active
        }
        else -> {
            // Voice input is cancelled before it is released. The tooltip is dismissed only if one
            // exists.
            val voiceInput = view.service.components.voiceInput as VoiceInputImpl
            voiceInput.cancel()
            voiceInput.release()
            val tooltip = view.tooltip
            if (tooltip != null) {
                TooltipPopup.dismiss(tooltip)
            }
            Unit
        }
    }
}
