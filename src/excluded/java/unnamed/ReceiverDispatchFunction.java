/*
 * Routes one-argument callbacks from several screens and view models to their receivers.
 * caseIndex, fixed at construction, picks a branch of invoke that casts the inherited receiver and
 * the argument to the types that branch expects. Settings branches turn text or flags into values
 * and launch a task on the music engine's scope, while other branches log errors, update
 * diagnostic or dictionary state, refresh views or forward variable changes. Most branches return
 * Unit, the mapper and JSON branches return their result, and a few failure paths return null. A
 * receiver or argument of the wrong type for the chosen case ends in ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TDiagnosticArtifactsCapability;
import ru.yandex.alice.protos.endpoint.platform.utils.TCapability;

// One function reference class shared by many call sites; caseIndex selects the behaviour.
public final class ReceiverDispatchFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    /**
     * Values 0 to 28 each select a branch and any other value falls to the default storage branch,
     * so the receiver passed in must match the type that branch casts to.
     */
    public final byte caseIndex;

    /**
     * caseIndex picks the branch of invoke that runs. The other arguments go unchanged to
     * kotlin.jvm.internal.FunctionReferenceImpl.
     */
    public ReceiverDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds a Div2View so that invoke logs a throwable through DivLogging.logWarning, which is
     * branch 19.
     */
    public ReceiverDispatchFunction(Div2View receiver) {
        this(1, receiver, DivLogging.class, "logWarning", "logWarning(Lcom/yandex/div/core/view2/Div2View;Ljava/lang/Throwable;)V", 1, (byte) 19);
    }

    /**
     * Binds a LegacyCompletionHandler so that invoke forwards a Boolean to onLegacyComplete, which
     * is branch 16.
     */
    public ReceiverDispatchFunction(LegacyCompletionHandler receiver) {
        this(1, receiver, LegacyCompletionHandler.class, "onLegacyComplete", "onLegacyComplete(Z)V", 0, (byte) 16);
    }

    @Override
    public final Object invoke(Object arg) {
        byte caseIndex = this.caseIndex;
        // Shared by the Boolean branches, each of which assigns it from the unboxed argument
        // first, so a null Boolean argument throws NullPointerException.
        boolean booleanValue = false;

        switch (caseIndex) {
            case 0: {
                String url = (String) arg;
                MusicSdkEngine musicSdkEngine = (MusicSdkEngine) (MusicSdk) ((MusicSdkSettingsScreen) this.receiver).sdkHolder.sdk;
                // A non-numeric string such as "abc" makes toIntOrNull return null and so sends 0,
                // while "8080" sends 8080.
                Integer intOrNull = StringsKt.toIntOrNull(url);
                int port = intOrNull != null ? intOrNull.intValue() : 0;
                // Default mask 2 marks only the start argument as defaulted, so the task runs on
                // the engine's dispatcher; task kind 1 separates this integer setting from branch
                // 1's kind 0.
                kotlinx.coroutines.BuildersKt.launch$default((TaskScope) musicSdkEngine.scope, (TaskDispatcher) musicSdkEngine.dispatcher, null, new IntSettingTask(musicSdkEngine, port, null, (byte) 1), 2, null);
                break;
            }
            case 1: {
                String url = (String) arg;
                MusicSdkEngine musicSdkEngine = (MusicSdkEngine) (MusicSdk) ((MusicSdkSettingsScreen) this.receiver).sdkHolder.sdk;
                Integer intOrNull = StringsKt.toIntOrNull(url);
                int id = intOrNull != null ? intOrNull.intValue() : 0;
                kotlinx.coroutines.BuildersKt.launch$default((TaskScope) musicSdkEngine.scope, (TaskDispatcher) musicSdkEngine.dispatcher, null, new IntSettingTask(musicSdkEngine, id, null, (byte) 0), 2, null);
                break;
            }
            case 2: {
                booleanValue = ((Boolean) arg).booleanValue();
                MusicSdkEngine musicSdkEngine = (MusicSdkEngine) (MusicSdk) ((MusicSdkSettingsScreen) this.receiver).sdkHolder.sdk;
                kotlinx.coroutines.BuildersKt.launch$default((TaskScope) musicSdkEngine.scope, (TaskDispatcher) musicSdkEngine.dispatcher, null, new BooleanSettingTask(musicSdkEngine, booleanValue, null, (byte) 6), 2, null);
                break;
            }
            case 3: {
                booleanValue = ((Boolean) arg).booleanValue();
                MusicSdkEngine musicSdkEngine = (MusicSdkEngine) (MusicSdk) ((MusicSdkSettingsScreen) this.receiver).sdkHolder.sdk;
                // Mask 3 defaults both context and start, so unlike branch 2 this task runs in the
                // scope's own context instead of on the engine dispatcher.
                kotlinx.coroutines.BuildersKt.launch$default((TaskScope) musicSdkEngine.scope, null, null, new BooleanSettingTask(musicSdkEngine, booleanValue, null, (byte) 4), 3, null);
                break;
            }
            case 4: {
                booleanValue = ((Boolean) arg).booleanValue();
                MusicSdkEngine musicSdkEngine = (MusicSdkEngine) (MusicSdk) ((MusicSdkSettingsScreen) this.receiver).sdkHolder.sdk;
                kotlinx.coroutines.BuildersKt.launch$default((TaskScope) musicSdkEngine.scope, null, null, new BooleanSettingTask(musicSdkEngine, booleanValue, null, (byte) 5), 3, null);
                break;
            }
            case 5: {
                String url = (String) arg;
                MusicSdkEngine musicSdkEngine = (MusicSdkEngine) (MusicSdk) ((MusicSdkSettingsScreen) this.receiver).sdkHolder.sdk;
                Long l = StringsKt.B0(10, url);
                // A null result from B0 falls back to 0L, as the integer branches fall back to 0.
                long id = l != null ? l.longValue() : 0L;
                kotlinx.coroutines.BuildersKt.launch$default((TaskScope) musicSdkEngine.scope, (TaskDispatcher) musicSdkEngine.dispatcher, null, new LongSettingTask(musicSdkEngine, id, null, (byte) 0), 2, null);
                break;
            }
            case 6: {
                Throwable error = (Throwable) arg;
                ((Div2View) this.receiver).J(error);
                break;
            }
            case 7: {
                ResultMapper mapper = (ResultMapper) this.receiver;
                // Returns the mapped value itself rather than Unit, so callers of this branch
                // receive the mapper's output.
                return (MappedResult) mapper.map(arg);
            }
            case 8: {
                DisposableDispatcher viewDelegate = (DisposableDispatcher) this.receiver;
                // Once the delegate is disposed, intents are dropped without reaching the target.
                if (!viewDelegate.isDisposed()) {
                    viewDelegate.target.executeIntent(arg);
                }
                break;
            }
            case 9: {
                DisposableDispatcher viewDelegate = (DisposableDispatcher) this.receiver;
                // Same disposal guard as branch 8, applied to actions.
                if (!viewDelegate.isDisposed()) {
                    viewDelegate.target.executeAction(arg);
                }
                break;
            }
            case 10: {
                TextEvent text = (TextEvent) arg;
                ArtistViewModel artistAsync = (ArtistViewModel) (ArtistModel) this.receiver;
                // Launches with context and start both defaulted (mask 3) in the scope returned
                // for this view model, handing the task the event and the view model.
                kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(artistAsync), null, null, new SuspendLambda2(text, artistAsync, null, (byte) 18), 3, null);
                break;
            }
            case 11: {
                ArtifactKey key = (ArtifactKey) arg;
                DiagnosticArtifactsStore sdkStateUseCase = (DiagnosticArtifactsStore) this.receiver;
                CapabilityManager capabilityManager = sdkStateUseCase.capabilityManager;
                // Looks up the controller for this key; the cast below assumes the implementation
                // class that exposes its store.
                MusicSdkStateController musicSdkStateController = (MusicSdkStateController) MapUtils.getValue(sdkStateUseCase.controllers, key);
                // getClass only forces a NullPointerException when capabilityManager is null; its
                // result is unused.
                capabilityManager.getClass();
                DiagnosticArtifactsStore store = ((MusicSdkStateControllerImpl) musicSdkStateController).store;
                // Builds an artifact state whose unavailable reason is FEATURE_DISABLED, stored
                // under the musicSdkLogs key.
                TDiagnosticArtifactsCapability.TArtifactState disabledState = new TDiagnosticArtifactsCapability.TArtifactState(null, new TDiagnosticArtifactsCapability.TUnavailable(TDiagnosticArtifactsCapability.EErrorCode.FEATURE_DISABLED, null, 2, null), null, null, 13, null);
                // Holding the store's lock across the put, the snapshot and the publish keeps
                // another writer from changing artifactStates between those steps.
                synchronized (store) {
                    store.artifactStates.put("musicSdkLogs", disabledState);
                    Map map = MapUtils.toMap(store.artifactStates);
                    TCapability.ECapabilityType type = TCapability.ECapabilityType.DiagnosticArtifactsCapabilityType;
                    TDiagnosticArtifactsCapability.TState state = new TDiagnosticArtifactsCapability.TState(map, null, 2, null);
                    TDiagnosticArtifactsCapability data = new TDiagnosticArtifactsCapability(null, null, state, null, 11, null);
                    CapabilityBus bus = store.bus;
                    CapabilityState capability = new CapabilityState(type, data, bus);
                    // Java monitors are reentrant, so locking the store again while already
                    // holding it does not block.
                    synchronized (store) {
                        store.capability = capability;
                        // Observers are notified only after the new capability is stored, so a
                        // listener reading store.capability sees the new value.
                        store.notifyStateChanged(capability);
                    }
                }
                break;
            }
            case 12: {
                Throwable error = (Throwable) arg;
                SearchConfig searchConfig = (SearchConfig) this.receiver;
                SettingsCache analyticsSender = (SettingsCache) searchConfig.holder.primary;
                ArrayMap params = analyticsSender.newParams();
                // The report carries the current internal space reading alongside the throwable,
                // under the dictionary_repository and unpack labels.
                params.put("internal_space_bytes", analyticsSender.internalSpace.get());
                analyticsSender.report(false, "dictionary_repository", "unpack", params, error);
                break;
            }
            case 13: {
                DictionaryRecord record = (DictionaryRecord) arg;
                SearchConfig searchConfig = (SearchConfig) this.receiver;
                // Only the removal runs under the config lock; the listener and analytics calls
                // below happen after it is released.
                synchronized (searchConfig.lock) {
                    searchConfig.removeRecord(record);
                }
                String key = record.key;
                // Integer.parseInt throws NumberFormatException when the part of the key taken by
                // v0 is not numeric, and by then the record has already been removed.
                int type = Integer.parseInt(StringsKt.v0(':', key, key));
                String substringBefore = StringsKt.s0(':', key);
                ArrayList listeners = searchConfig.getListeners();
                int size = listeners.size();
                // Each listener is told about the key part taken by s0, in list order.
                for (int i = 0; i < size; i++) {
                    ((DictionaryListener) listeners.get(i)).onLanguageRemoved(substringBefore);
                }
                MultiTypeHolder multiTypeHolder = searchConfig.holder;
                multiTypeHolder.getClass();
                // The analytics event pairs that same key part with the type's name from
                // DictionaryTypes.
                ArrayMap params2 = ApplicationUtils.arrayMapOf(new Pair("lang", substringBefore), new Pair("type", DictionaryTypes.nameOf(type)));
                ((AnalyticsSink) multiTypeHolder.secondary).send("dictionary_repository_remove", params2);
                break;
            }
            case 14: {
                String json = (String) arg;
                JsonMapParser parser = (JsonMapParser) this.receiver;
                parser.getClass();
                // Returns the parsed map instead of Unit; the receiver is only null-checked, since
                // parseJsonToMap is called statically.
                return JsonMapParser.parseJsonToMap(json);
            }
            case 15: {
                String json = (String) arg;
                JsonMapParser parser = (JsonMapParser) this.receiver;
                parser.getClass();
                // Same as branch 14: returns the parsed map rather than Unit.
                return JsonMapParser.parseJsonToMap(json);
            }
            case 16:
                booleanValue = ((Boolean) arg).booleanValue();
                ((LegacyCompletionHandler) this.receiver).onLegacyComplete(booleanValue);
                break;
            case 17: {
                Throwable error = (Throwable) arg;
                ((Div2View) this.receiver).J(error);
                break;
            }
            case 18: {
                Observable3 variable = (Observable3) arg;
                VariableBindingController binder = (VariableBindingController) this.receiver;
                binder.notifyVariableChanged(variable);
                break;
            }
            case 19: {
                Throwable error = (Throwable) arg;
                DivLogging.logWarning((Div2View) this.receiver, error);
                break;
            }
            case 20: {
                // A non-Number argument throws ClassCastException, and intValue truncates any
                // wider number to int.
                int position = ((Number) arg).intValue();
                RecyclerAdapterBridge adapter = (RecyclerAdapterBridge) this.receiver;
                // The delegate is refreshed before notifyItemChanged, so the change notice follows
                // the refresh.
                adapter.delegate.refresh();
                adapter.notifyItemChanged(position);
                break;
            }
            case 21: {
                Uri uri = (Uri) arg;
                Div2View div2View = (Div2View) this.receiver;
                div2View.getClass();
                // Packs the view and the uri into a kind-6 operation, which is passed to k0 after
                // the trace call.
                DirectOperation operation = new DirectOperation((byte) 6);
                operation.first = div2View;
                operation.second = uri;
                Logger6.trace();
                div2View.k0(operation);
                break;
            }
            case 22: {
                Function1 block = (Function1) arg;
                SessionViewModel sessionHandler = (SessionViewModel) this.receiver;
                TaskHandle job = sessionHandler.sessionJob;
                // A new session task starts only when none exists or the previous one is no longer
                // active, so calls arriving while one runs are ignored.
                if (job == null || !job.isActive()) {
                    sessionHandler.sessionJob = kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(sessionHandler), null, null, new SessionTask(block, sessionHandler, null, (byte) 5), 3, null);
                }
                break;
            }
            case 23: {
                Observable3 variable = (Observable3) arg;
                VariableObserver observer = (VariableObserver) this.receiver;
                observer.onVariableChanged(variable);
                break;
            }
            case 24: {
                boolean changed = ((Boolean) arg).booleanValue();
                ChangeSubscription changeSubscription = (ChangeSubscription) this.receiver;
                ComparableFilter variable = changeSubscription.filter;
                ReceiverDispatchFunction callback = changeSubscription.callback;
                // Mode ordinal 0 fires on a rising edge and ordinal 1 fires on every true value;
                // for inputs true, true, false, true, mode 0 fires twice (first and fourth) and
                // mode 1 fires three times.
                int ordinal = changeSubscription.mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any other mode is reported as unreachable, and invoke returns null
                        // instead of Unit.
                        ErrorReporter3.reportUnreachable();
                        return null;
                    }
                    if (changed) {
                        callback.invoke(variable.items);
                    }
                } else {
                    if (!changeSubscription.lastValue && changed) {
                        callback.invoke(variable.items);
                    }
                    // lastValue is tracked only in mode 0, and updating it after the check is what
                    // stops a repeated true from firing again.
                    changeSubscription.lastValue = changed;
                }
                break;
            }
            case 25: {
                List actions = (List) arg;
                TriggerBinding state = (TriggerBinding) this.receiver;
                // The actions are handled against the bound view and tagged as coming from a
                // trigger.
                state.handler.handleActions(state.view, actions, DivActionSource.TRIGGER);
                break;
            }
            case 26: {
                Observable3 variable = (Observable3) arg;
                ComputedProperty computedPropertyExpression = (ComputedProperty) this.receiver;
                // Each change of the observed variable replaces the backing holder's value with
                // the transformed result.
                Object value = computedPropertyExpression.transform.invoke(variable);
                ((MutableValueHolder) computedPropertyExpression.backing).setValue(value);
                break;
            }
            case 27: {
                Throwable error = (Throwable) arg;
                DivLogging.logWarning((Div2View) this.receiver, error);
                break;
            }
            case 28: {
                Drawable background = (Drawable) arg;
                ((View) ((BackgroundViewHolder) this.receiver).viewBinding.root).setBackground(background);
                break;
            }
            default: {
                DownloadMemoryStats stats = (DownloadMemoryStats) arg;
                StorageStateView stateStorageView = (StorageStateView) this.receiver;
                View root = stateStorageView.rootView;
                PlayableMapper mapper = stateStorageView.mapper;
                BindingHolder binding = stateStorageView.binding;
                // Inflate the memory status views lazily, the first time stats arrive.
                if (binding == null && stats != null) {
                    // The layout is inflated with attachToRoot false and then added explicitly, so
                    // root must be a ViewGroup.
                    View viewInflated = LayoutInflater.from(root.getContext()).inflate(2131624799, (ViewGroup) root, false);
                    ((ViewGroup) root).addView(viewInflated);
                    int id = 2131431336;
                    ProgressBar memoryProgressBar = (ProgressBar) MediaUtils.findChildView(2131431336, viewInflated);
                    if (memoryProgressBar == null) {
                        // When a required child view is absent, the error is reported and invoke
                        // returns null with binding still unset.
                        ErrorReporter3.reportError("Missing required view with ID: ".concat(viewInflated.getResources().getResourceName(id)));
                        return null;
                    }
                    id = 2131431337;
                    TextView memoryLabel = (TextView) MediaUtils.findChildView(2131431337, viewInflated);
                    if (memoryLabel == null) {
                        ErrorReporter3.reportError("Missing required view with ID: ".concat(viewInflated.getResources().getResourceName(id)));
                        return null;
                    }
                    id = 2131431338;
                    TextView memorySublabel = (TextView) MediaUtils.findChildView(2131431338, viewInflated);
                    if (memorySublabel == null) {
                        ErrorReporter3.reportError("Missing required view with ID: ".concat(viewInflated.getResources().getResourceName(id)));
                        return null;
                    }
                    // The holder's slots hold container, progress bar, label and sublabel in that
                    // order, which the update code below relies on.
                    binding = new BindingHolder((byte) 0);
                    binding.first = (LinearLayout) viewInflated;
                    binding.second = memoryProgressBar;
                    binding.third = memoryLabel;
                    binding.fourth = memorySublabel;
                    Logger6.trace();
                    // Storing the holder lets later calls skip inflation and only update the
                    // views.
                    stateStorageView.binding = binding;
                }
                // With no holder yet and null stats, nothing is inflated and nothing is shown.
                if (binding != null) {
                    LinearLayout memoryStatusContainer = (LinearLayout) binding.first;
                    if (stats != null) {
                        // Visibility 0 is View.VISIBLE, which undoes an earlier hide.
                        memoryStatusContainer.setVisibility(0);
                        ((ProgressBar) binding.second).setProgress(stats.usedSpaceProgress);
                        TextView textView = (TextView) binding.fourth;
                        Context context = (ContextThemeWrapper) mapper.context;
                        // The sublabel string depends on isSdCard, and the label below is
                        // formatted from the free and total byte counts with formatShortFileSize
                        // for this context.
                        textView.setText(context.getString(stats.isSdCard ? 2132085025 : 2132085023));
                        ((TextView) binding.third).setText(context.getString(2132085022, Formatter.formatShortFileSize(context, stats.freeSizeBytes), Formatter.formatShortFileSize(context, stats.totalSizeBytes)));
                    } else {
                        // Null stats after the views exist hide the container rather than removing
                        // it.
                        UiUtils.hide(memoryStatusContainer);
                    }
                }
                break;
            }
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
