/*
 * Decides whether the toolbar should be shown and publishes the result in the toolbarVisible flag,
 * with toolbarAlpha reset to 1. The constructor wires the controller to its inputs: a
 * sheet-session listener, a lifecycle registry listener, a reader-mode observer, an event-bus
 * subscriber and two ToolbarStateCollector coroutines on the activity lifecycle scope, each
 * holding this controller. updateVisibility derives the flag from the current source in
 * stateSource plus the settings, bottom-sheet, dialog, TTS, fullscreen and reader-mode state.
 * unregisterListener removes only the lifecycle registry listener.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class ToolbarVisibilityController implements AppScopeObserver
{
    public final SourceStateHolder stateSource;
    public final BottomSheetState modeSource;
    public final ToolbarSettings settings;
    public final ReaderModeState readerMode;
    public final FeatureState eventBus;
    public final ActionHolder3 lifecycleRef;
    public boolean visibleRequested;
    public final ErrorNotifier toolbarVisible;
    public final ErrorNotifier toolbarAlpha;
    public final ErrorNotifier isFullscreen;
    public final ListenerHolderPlaceholder listener;
    public final ErrorNotifier hiddenByDialog;
    public final ErrorNotifier hiddenByTts;

    public ToolbarVisibilityController(
            SourceStateHolder stateSource, BottomSheetState modeSource, ToolbarSettings settings, ReaderModeState readerModeState, FeatureState eventBus,
            ActionHolder3 lifecycleRef, YandexBrowserMainActivity activity, AppScope appScope,
            SheetSessionHost sheetSessionHost, ActionHolder3 reference, ActionHolder3 dialogVisibility)
    {
        super();
        this.stateSource = stateSource;
        this.modeSource = modeSource;
        this.settings = settings;
        this.readerMode = readerModeState;
        this.eventBus = eventBus;
        this.lifecycleRef = lifecycleRef;
        this.toolbarVisible = ApplicationUtils.wrapNullable(Boolean.TRUE);
        this.toolbarAlpha = ApplicationUtils.wrapNullable((float) 1.0f);

        {
            FloatDispatcher sheetListener = new FloatDispatcher((byte) 2);
            sheetListener.target = this;
            ObjectTracker.onConstructed();
            // isFullscreen starts false. sheetListener is registered with sheetSessionHost only
            // after both hidden flags below have been assigned.
            this.isFullscreen = ApplicationUtils.wrapNullable(false);

            ListenerHolderPlaceholder onReset = new ListenerHolderPlaceholder((byte) 2);
            onReset.target = this;
            ObjectTracker.onConstructed();
            this.listener = onReset;


            {
                DialogVisibilityState v = (DialogVisibilityState) reference.value;
                ErrorNotifier hidden;
                // A missing dialog state, or one without a hiddenRequested flag, falls back to a
                // fresh false flag, so updateVisibility can read hiddenByDialog without null
                // checks. The TTS flag below follows the same rule.
                if (v == null || (hidden = v.hiddenRequested) == null) {
                    hidden = ApplicationUtils.wrapNullable(false);
                }
                this.hiddenByDialog = hidden;
            }


            {
                ConfigHolder35 v = (ConfigHolder35) dialogVisibility.value;
                ErrorNotifier hidden;
                if (v == null || (hidden = v.hiddenRequested) == null) {
                    hidden = ApplicationUtils.wrapNullable(false);
                }
                this.hiddenByTts = hidden;
            }

            sheetSessionHost.addListener(sheetListener);
        }

        appScope.register(this);

        {
            ListenerRegistry owner = ((ListenerRegistry) lifecycleRef.value);

            // The registry may not exist yet. In that case no listener is added here, and
            // unregisterListener likewise skips the removal.
            if (owner != null) {
                owner.addListener(this.listener);
            }
        }

        {
            StateCallback readerModeCallback = new StateCallback((byte) 3);
            readerModeCallback.target = this;
            ObjectTracker.onConstructed();
            this.readerMode.addObserver(readerModeCallback);
        }

        kotlinx.coroutines.BuildersKt.launch$default(Checks.getCoroutineScope(activity.getLifecycle()), null, null, new ToolbarStateCollector(this, null, (byte) 0), 3, null);
        kotlinx.coroutines.BuildersKt.launch$default(Checks.getCoroutineScope(activity.getLifecycle()), null, null, new ToolbarStateCollector(this, null, (byte) 1), 3, null);

        {
            ActionDispatcher5 listener = new ActionDispatcher5((byte) 14);
            listener.target = this;
            ObjectTracker.onConstructed();
            this.eventBus.subscribe(listener);
        }
    }

    public final void updateVisibility(boolean state) {
        Source3 localEvent = (Source3) this.stateSource.state.getValue();

        // With no current source nothing changes, not even visibleRequested.
        if (localEvent == null) {
            return;
        }

        this.visibleRequested = state;

        boolean isDefaultSource = localEvent instanceof DefaultSource;
        boolean canShow = false;

        // Leaving the labelled block early keeps canShow false. A default source in SECTIONS mode
        // hides the toolbar regardless of other state, and so does the TTS source while the
        // experiment is off or no tooltip can be shown.
        check: {
            if (isDefaultSource) {
                RenderMode checkResult = ((DefaultSource) localEvent).renderMode;

                if (checkResult == RenderMode.SECTIONS) {
                    break check;
                }
            } else if (localEvent.equals(TtsSource.INSTANCE)
                    && (!ExperimentFlags.instance.isEnabled() || !TooltipParams.canShow())) {
                break check;
            }

            boolean isVisible;

            if (localEvent.equals(FullscreenSource.INSTANCE)) {
                isVisible = !(Boolean) this.isFullscreen.getValue();
            } else if (isDefaultSource) {
                isVisible = ((DefaultSource) localEvent).renderMode != RenderMode.BOOK_VIEWER && !this.readerMode.isActive();
            } else if (localEvent.equals(BrowserSource.INSTANCE)) {
                // For the browser source the toolbar needs the setting enabled or the event bus
                // active, with the bottom sheet not shown and no dialog hiding it. For example,
                // setting off, bus active, sheet hidden and no dialog gives true.
                isVisible = ((Boolean) this.settings.enabled.getValue() || this.eventBus.active)
                        && !(Boolean) this.modeSource.shown.getValue()
                        && !(Boolean) this.hiddenByDialog.getValue();
            } else if (localEvent.equals(TtsSource.INSTANCE)) {
                isVisible = (Boolean) this.hiddenByTts.getValue();
            } else {
                isVisible = !this.readerMode.isActive();
            }

            canShow = isVisible;
        }

        TextUtils2.update(canShow, this.toolbarVisible, null);

        // Every call resets alpha to 1 after updating visibility, whichever way the flag went.
        this.toolbarAlpha.updateState(null, (Float) 1.0f);
    }

    @Override
    public void unregisterListener() {
        ListenerRegistry owner = (ListenerRegistry) this.lifecycleRef.value;

        if (owner != null) {
            ListenerHolderPlaceholder listenerRef = this.listener;
            owner.listeners.remove(listenerRef);
        }
    }
}
