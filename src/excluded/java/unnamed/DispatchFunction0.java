/*
 * Runs one of many no-argument actions, chosen by the opcode stored at construction, against the
 * inherited receiver. Most cases cast the receiver to a specific type and call one method or
 * update a state holder, then return Unit. Case 14 instead returns freshly built recognition
 * options, and case 28 returns a lazily created repository. The receiver's runtime type must match
 * what its opcode expects, because each case casts it without checking.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

import ru.yandex.androidkeyboard.alice.chat.AliceChatView;
import ru.yandex.androidkeyboard.base.view.KeyboardEditText;

public final class DispatchFunction0 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final byte $opcode;

    /**
     * Takes the function-reference metadata plus the opcode; callers must pass the opcode that
     * matches the receiver they supply.
     */
    public DispatchFunction0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
        super(arity, receiver, owner, name, signature, flags);
        this.$opcode = opcode;
    }

    /**
     * Fixes the opcode at 26, which calls cancel on the listener; the name and signature passed
     * describe that same method.
     */
    public DispatchFunction0(NavigationCapabilityListener navigationCapabilityListener) {
        super(0, navigationCapabilityListener, NavigationCapabilityListener.class, "cancel", "cancel()V", 0);
        this.$opcode = 26;
    }

    @Override
    public final Object invoke() {
        SearchPresenter missingPresenter = null;
        switch (this.$opcode) {
            case 0:
                ActionPanel panel = (ActionPanel) this.receiver;
                ((Function0) panel.handlers.onDismiss.getValue()).invoke();
                return Unit.INSTANCE;
            case 1:
                ((ActionPanel) this.receiver).confirm();
                break;
            case 2:
                ((ActionPanel) this.receiver).dismiss();
                break;
            case 3:
                ((ThemeProviderImpl) (ThemeProvider) this.receiver).controller.restart();
                break;
            case 4:
                ((SyncEventReporter) ((SyncSettingsModel) this.receiver).environment.reporterRef).metrica.reportEvent("sync", SingleMaps.of(new Pair("sync", "cancel_delete")));
                break;
            case 5:
                ErrorNotifier errorNotifier = ((SyncSettingsModel) this.receiver).confirmationMode;
                ConfirmationMode mode = ConfirmationMode.DEFAULT;
                errorNotifier.getClass();
                // Resets the confirmation mode state to DEFAULT.
                errorNotifier.update(null, mode);
                break;
            case 6:
                ((SyncSettingsModel) this.receiver).deleteSelected();
                break;
            case 7:
                ((SyncSettingsModel) this.receiver).selectAll();
                break;
            case 8:
                SyncSettingsModel syncModel = (SyncSettingsModel) this.receiver;
                // The delete dialog opens only when there is at least one item; with an empty list
                // nothing changes.
                if (!((Collection) syncModel.items.getValue()).isEmpty()) {
                    ErrorNotifier dialogState = syncModel.deleteDialogVisible;
                    Boolean visible = Boolean.TRUE;
                    dialogState.getClass();
                    dialogState.update(null, visible);
                    break;
                }
                break;
            case 9:
                // The counterpart of case 8: hides the delete dialog by setting its state to
                // false.
                ErrorNotifier dialogState2 = ((SyncSettingsModel) this.receiver).deleteDialogVisible;
                Boolean hidden = Boolean.FALSE;
                dialogState2.getClass();
                dialogState2.update(null, hidden);
                break;
            case 10:
                ((SyncSettingsModel) this.receiver).closeRequests.send(null);
                break;
            case 11:
                DivTooltip tooltip = (DivTooltip) this.receiver;
                TooltipData data = tooltip.data;
                DivTooltipModel model = data.model;
                // Only a pending tooltip is shown; in any other state the call does nothing, so
                // repeated calls are harmless.
                if (tooltip.state == TooltipState.Pending) {
                    TooltipState shown = tooltip.state = TooltipState.Shown;
                    AnchorTracker anchorTracker = tooltip.anchorTracker;
                    // The attached flag ensures the layout listener is registered only once per
                    // tracker, even if show runs again.
                    if (!anchorTracker.attached) {
                        anchorTracker.attached = true;
                        ViewRef anchorRef = anchorTracker.anchorRef;
                        // This callback is built to call the tracker's onUpdate, so each layout
                        // change of the anchor view triggers it.
                        FunctionRefDispatcher onUpdate = new FunctionRefDispatcher(0, anchorTracker, AnchorTracker.class, "onUpdate", "onUpdate()V", 0, (byte) 29);
                        LayoutChangeRelay relay = new LayoutChangeRelay((byte) 23);
                        relay.callback = onUpdate;
                        ObjectTracker.onCreated();
                        ((View) anchorRef.view).addOnLayoutChangeListener(relay);
                        // Stores the anchor view and the listener together in the object assigned
                        // to detach.
                        ListenerRemover remover = new ListenerRemover((byte) 7);
                        remover.viewRef = anchorRef;
                        remover.listener = relay;
                        ObjectTracker.onCreated();
                        anchorTracker.detach = remover;
                        // Refreshes once immediately, so the tracker does not wait for the first
                        // layout change.
                        anchorTracker.refresh();
                    }
                    TooltipShownListener shownListener = tooltip.listeners.shownListener();
                    if (shownListener != null) {
                        Div2View divView = data.divView;
                        View anchorView = data.anchorView;
                        ((TooltipShownHandler) shownListener).onShown(divView, anchorView, model);
                    }
                    // The state is checked again after the shown listener runs; only a tooltip
                    // still in the Shown state schedules auto-dismiss.
                    if (tooltip.state == shown) {
                        long longValue = ((Number) model.duration.evaluate(data.resolver)).longValue();
                        // A duration of 0 or less disables auto-dismiss; a duration of 3000 posts
                        // the dismiss task on the tooltip's handler with a delay of 3000.
                        if (longValue > 0) {
                            DelayedDismiss dismissTask = new DelayedDismiss((byte) 3);
                            dismissTask.tooltip = tooltip;
                            ObjectTracker.onCreated();
                            tooltip.autoDismiss = dismissTask;
                            tooltip.handler.postDelayed(dismissTask, longValue);
                        }
                    }
                    break;
                }
                break;
            case 12:
                ((TooltipPositioner) this.receiver).updatePosition();
                break;
            case 13:
                ((DivTooltip) this.receiver).dismiss();
                break;
            case 14:
                VoiceRecognitionSetup setup = (VoiceRecognitionSetup) this.receiver;
                ScopeStateHolder scopeStateHolder = setup.scopeState;
                SessionComponent sessionComponent = setup.session;
                ArrayList activeLocales = setup.localeProvider.state.activeLocales;
                // The English-only topic stays in effect when no active layout includes Russian,
                // including when the list is empty.
                StringFlag stringFlag = FeatureFlags.speechRecognizerEnTopic;
                // A Russian layout among the active ones switches to the mixed topic
                if (!activeLocales.isEmpty()) {
                    Iterator it = activeLocales.iterator();
                    while (it.hasNext()) {
                        LocaleSet localeSet = ((KeyboardLocale) it.next()).localeSet;
                        localeSet.getClass();
                        // The loop stops at the first layout whose locale set contains Russian.
                        if (localeSet.locales.contains(Locales.forTag("ru"))) {
                            stringFlag = FeatureFlags.speechRecognizerEnRuTopic;
                            break;
                        }
                    }
                }
                String topic = (String) sessionComponent.stringFlag(stringFlag).value();
                long timeoutMs = ((Number) sessionComponent.longFlag(FeatureFlags.agenticVoiceInputNoSpeechTimeoutMs).value()).longValue();
                // The profanity filter is the inverse of the profanity-allowed preference.
                boolean profanityFilter = !((Boolean) ((PreferenceValue) scopeStateHolder.profanityAllowed.flow.getValue()).get()).booleanValue();
                // Any non-zero punctuation setting turns punctuation on; 0 turns it off.
                boolean punctuation = ((Number) ((PreferenceValue) scopeStateHolder.punctuation.flow.getValue()).get()).intValue() != 0;
                // Capitalization is on when the enabledState preference is false.
                boolean capitalization = !((Boolean) ((PreferenceValue) ((ReadOnlyStateFlow) setup.settings.enabledState).state.getValue()).get()).booleanValue();
                String modelName = (String) ((PreferenceValue) scopeStateHolder.modelName.flow.getValue()).get();
                Boolean preferHybrid = (Boolean) sessionComponent.booleanFlag(FeatureFlags.preferHybridAsrRecognizer).value();
                RecognitionOptions options = new RecognitionOptions();
                // The language is fixed to en; the topic chosen above is what selects mixed
                // Russian handling.
                options.language = "en";
                options.offlineOnly = false;
                options.partialResults = true;
                options.punctuation = punctuation;
                options.vadEnabled = true;
                options.capitalization = capitalization;
                options.profanityFilter = profanityFilter;
                options.model = modelName;
                options.topic = topic;
                // The same no-speech timeout from the feature flag sets both the start and end
                // silence limits.
                options.startSilenceTimeoutMs = timeoutMs;
                options.endSilenceTimeoutMs = timeoutMs;
                ObjectTracker.onCreated();
                return options;
            case 15:
                DataStoreHolder dataStoreHolder = (DataStoreHolder) ((DataStoreAccess) this.receiver);
                dataStoreHolder.getClass();
                DeferredAction deferredAction = new DeferredAction((byte) 20);
                deferredAction.holder = dataStoreHolder;
                ObjectTracker.onCreated();
                // Launches a coroutine in the holder's store that runs the deferred action through
                // a SuspendDispatch with opcode 11; invoke returns without waiting for it.
                Coroutines.launch(dataStoreHolder.store, null, null, new SuspendDispatch(dataStoreHolder, deferredAction, null, (byte) 11), 3);
                return Unit.INSTANCE;
            case 16:
                ((OverlaySession) this.receiver).finish();
                return Unit.INSTANCE;
            case 17:
                // The close callback is optional, and a null callback makes this a no-op; case 19
                // follows the same rule.
                CloseCallback closeCallback = ((AlertDialogState) this.receiver).onClose;
                if (closeCallback != null) {
                    closeCallback.invoke();
                    break;
                }
                break;
            case 18:
                ((DialogHandle) this.receiver).close();
                break;
            case 19:
                CloseCallback closeCallback2 = ((ConfirmDialogState) this.receiver).onClose;
                if (closeCallback2 != null) {
                    closeCallback2.invoke();
                    break;
                }
                break;
            case 20:
                ((MediaControls) this.receiver).next();
                break;
            case 21:
                ((MediaControls) this.receiver).expand();
                break;
            case 22:
                ((MediaControls) this.receiver).collapse();
                break;
            case 23:
                SearchClearAction clearAction = (SearchClearAction) this.receiver;
                SearchScreen screen = clearAction.host.screen;
                SearchViews views = screen.views;
                if (views == null) {
                    views = null;
                }
                // Resets the search UI in a fixed order: clear suggestions, return to INITIAL
                // mode, reset results, empty the header, then refresh the screen.
                views.suggestions.clear();
                views.mode = SearchMode.INITIAL;
                views.results.reset();
                views.header.setState(HeaderState.EMPTY);
                screen.refresh();
                // Re-reads the views from the screen after the refresh, then moves the cursor to
                // the start of the input.
                SearchViews currentViews = clearAction.host.screen.views;
                (currentViews == null ? null : currentViews).input.setSelection(0, 0);
                // The presenter gets the query and cursor only after the reset, so it sees the
                // cleared state.
                SearchPresenter presenter = screen.presenter;
                (presenter != null ? presenter : missingPresenter).onQueryChanged(screen.query(), screen.cursor());
                break;
            case 24:
                AliceChatView chatView = (AliceChatView) this.receiver;
                int noSelection = AliceChatView.NO_SELECTION;
                KeyboardEditText inputField = chatView.inputField;
                // Removes the selection listener before the reference is dropped, so the field
                // stops calling back into the chat view.
                if (inputField != null) {
                    inputField.setSelectionChangedListener(null);
                }
                chatView.inputField = null;
                break;
            case 25:
                AliceChatView chatView2 = (AliceChatView) this.receiver;
                int noSelection2 = AliceChatView.NO_SELECTION;
                // onClose is another dispatcher of this class; a null value means no close handler
                // is set.
                DispatchFunction0 onClose = chatView2.onClose;
                if (onClose != null) {
                    onClose.invoke();
                }
                break;
            case 26:
                ((NavigationCapabilityListener) this.receiver).cancel();
                break;
            case 27:
                ClickHandler clickHandler = ((SuggestBanner) this.receiver).onClick;
                if (clickHandler != null) {
                    clickHandler.invoke();
                }
                break;
            case 28:
                // Builds a new feature component from the application's dependencies on every
                // call; only the repository inside that component is created lazily.
                AppDependencies dependencies = AppComponents.from(((ComponentOwner) this.receiver).application).dependencies();
                ComponentBuilder builder = new ComponentBuilder();
                builder.dependencies = dependencies;
                FeatureComponent component = builder.build();
                Object instance = component.instance;
                // Double-checked lazy creation of the repository
                if (instance instanceof Uninitialized) {
                    // Locks on the uninitialized sentinel and re-reads instance, so a thread that
                    // waited finds the repository another thread already stored.
                    synchronized (instance) {
                        Object current = component.instance;
                        if (current instanceof Uninitialized) {
                            DataStore primaryStore = component.primaryStore();
                            DataStore secondaryStore = component.secondaryStore();
                            RepositoryApi api = component.api();
                            EventLogger logger = component.logger;
                            Context appContext = (Context) component.deps.appContext.value;
                            FeatureRepository repository = new FeatureRepository();
                            current = repository;
                            repository.primaryStore = primaryStore;
                            repository.secondaryStore = secondaryStore;
                            repository.api = api;
                            repository.context = appContext;
                            ParentJob job = repository.job = Jobs.supervisor();
                            CoroutineDefaults defaults = CoroutineDefaults.INSTANCE;
                            // Builds the repository's coroutine scope from the IO dispatcher plus
                            // the job stored on the repository just above.
                            repository.scope = CoroutineScopeKt.CoroutineScope(AppDispatchers.IO.plus(job));
                            repository.logger = logger;
                            ObjectTracker.onCreated();
                            component.instance = current;
                        }
                        instance = current;
                    }
                }
                return (FeatureRepository) instance;
            default:
                // Handles every opcode not listed above, and acts only when a promo is present.
                ShortcutPromoController promoController = (ShortcutPromoController) this.receiver;
                ShortcutPromo promo = promoController.promo;
                if (promo != null) {
                    ShortcutPromoAnalytics analytics = promoController.analytics;
                    Pair[] pairs = new Pair[3];
                    int offerIndex = promoController.offerIndex;
                    analytics.getClass();
                    EventReporter reporter = Reporters.get("main");
                    // The flow id comes from an experiment parameter, with OUR_DIALOG_THEN_SYSTEM
                    // passed as the default.
                    String flow = ((ShortcutPromoFlow) Experiments.enumParam(ShortcutExperiments.FLAGS, "flow_shortcut_promo", ShortcutPromoFlow.OUR_DIALOG_THEN_SYSTEM, ShortcutPromoFlow.values())).id();
                    pairs[0] = new Pair("flow", flow);
                    pairs[1] = new Pair("offer_index", Integer.valueOf(offerIndex));
                    pairs[2] = new Pair("entry_point", promo.entryPoint);
                    reporter.report("alice shortcut promo pin success", PairMaps.of(pairs));
                    // Reporting comes first, then the promo is dismissed, then the host is told
                    // that pinning succeeded.
                    promoController.dismisser.dismiss();
                    promoController.host.onPinned();
                }
                break;
        }
        // Every case that breaks ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
