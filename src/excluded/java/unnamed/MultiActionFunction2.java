/*
 * Dispatches one single-argument callback over many unrelated jobs: kind picks a branch, and that
 * branch casts receiver and arg to the types it expects. Most branches return Unit after a side
 * effect. The branches fill analytics statements or JSON with named fields, adjust views on inset
 * or toggle changes, carry slider residuals, and set up players, network clients and service
 * bundles. receiver is shared mutable state, set after construction or by the SettingsActivity
 * constructor. It must hold the type matching kind before invoke runs, or a cast fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import okhttp3.OkHttpClient;

import ru.yandex.searchplugin.modernsettings.SettingsActivity;

/** Runs one of several callbacks, chosen by {@link #kind}, against {@link #receiver}. */
public final class MultiActionFunction2 implements Function1 {
    /**
     * Values 0 to 28 each have their own case, and any other value falls to the default
     * error-notifier branch.
     */
    public final byte kind;
    /**
     * Each branch casts this to its own type, so it is set to match kind before invoke.
     */
    public Object receiver;
    
    public MultiActionFunction2(byte tag) {
        this.kind = tag;
    }
    
    /**
     * Preset for branch 17, which forwards a view click to the given settings activity.
     */
    public MultiActionFunction2(SettingsActivity activity) {
        this.kind = (byte) 17;
        this.receiver = activity;
    }
    
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                final ActionHolder holder = (ActionHolder) receiver;
                UnitPayload unit = (UnitPayload) arg;
                holder.run();
                return Unit.INSTANCE;
            }
            case 1: {
                final HeightTracker tracker = (HeightTracker) receiver;
                final InsetsHolder insets = ((InsetsEvent) arg).insets;
                final View view = tracker.getView();
                if (view != null) {
                    final int imeBottom = insets.get(8).value;
                    final InsetsSide side = insets.get(2);
                    // The adjustment happens once per appearance: applied stays true until
                    // imeBottom returns to 0. A view still at height 0 is skipped until it has a
                    // height.
                    if (imeBottom != 0 && view.getHeight() != 0 && !tracker.applied) {
                        // Only the part of imeBottom beyond the other side's inset is applied; for
                        // example, imeBottom 900 and side 120 give adjust(780). A delta of 0 or
                        // less skips the adjust but still records the height and sets applied.
                        final int delta = imeBottom - side.value;
                        if (delta > 0) {
                            tracker.adjust(delta);
                        }
                        tracker.savedHeight = view.getHeight();
                        tracker.applied = true;
                    } else if (imeBottom == 0) {
                        final int saved = tracker.savedHeight;
                        if (saved != 0) {
                            AppUtils7.setViewHeight(saved, view);
                            tracker.savedHeight = 0;
                            tracker.applied = false;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final SliderState state = (SliderState) receiver;
                final float value = (Float) arg;
                final SliderValue target = state.caseId;
                // The carried-over fraction is added so that sub-unit drags accumulate instead of
                // being lost.
                final float raw = target.value() + value + state.residual;
                // The value is kept between 0 and the range's current value.
                final float clamped = RangesKt.coerceIn(raw, 0.0f, state.range.value());
                final boolean withinRange = raw == clamped;
                final float applied = clamped - target.value();
                // Example: value 10, delta 2.4, residual 0.3 and range 100 give raw 12.7, applied
                // 2.7, whole 3, new value 13, residual about -0.3, and a return of 2.4. At value
                // 99 with delta 5, raw 104 clamps to 100, applied is 1, and 1 is returned.
                final int whole = Math.round(applied);
                target.setValue(target.value() + whole);
                // keep the fractional part for the next delta
                state.residual = applied - whole;
                // Returns the whole delta when no clamping happened; otherwise it returns only the
                // part that fit within the range.
                return withinRange ? value : applied;
            }
            case 3: {
                final CropTarget crop = (CropTarget) receiver;
                // Touch handling is off while the flag is true and on while it is false.
                crop.view.getController().setCanHandleTouchEvents(!(Boolean) arg);
                return Unit.INSTANCE;
            }
            case 4: {
                final SearchResult result = (SearchResult) receiver;
                final BindableStatement statement = (BindableStatement) arg;
                final List items = result.items;
                // A null item list is reported as count 0.
                statement.put(items != null ? items.size() : 0, "count");
                return Unit.INSTANCE;
            }
            case 5: {
                final MultiHolder holder = (MultiHolder) receiver;
                final BindableStatement statement = (BindableStatement) arg;
                statement.put(((ImageSource) holder.first).get(), "imageSource");
                statement.put((String) holder.second, "webViewUrl");
                final BlindType blind = BlindType.Main;
                // blindType is always the literal main, and selectedTab is always the homework
                // tab's resolved value.
                statement.put("main", "blindType");
                statement.put(TabResolver.resolve(TabType.Homework).value, "selectedTab");
                statement.put(ViewUtils3.convert((List) holder.third), "tabs");
                return Unit.INSTANCE;
            }
            case 6: {
                final AppCoordinator coordinator = (AppCoordinator) receiver;
                final BindableStatement statement = (BindableStatement) arg;
                statement.put(((ImageSource) coordinator.owner).get(), "imageSource");
                statement.put(ConfigurationUtils.joinToText((List<?>) coordinator.payload), "selectedText");
                statement.put(((ButtonType) coordinator.cache).value, "buttonType");
                return Unit.INSTANCE;
            }
            case 7: {
                final SelectionState state = (SelectionState) receiver;
                final BindableStatement statement = (BindableStatement) arg;
                statement.put(state.blocksCount, "blocksCount");
                statement.put(state.fullySelectedBlocksCount, "fullySelectedBlocksCount");
                statement.put(state.partiallySelectedBlocksCount, "partiallySelectedBlocksCount");
                statement.put(((BlockType) state.type).value, "type");
                final List<?> selectedBlocks = (List) state.selectedBlocks;
                // A null selectedBlocks is put as null; otherwise the blocks are joined into one
                // text.
                statement.put(selectedBlocks != null ? ConfigurationUtils.joinToText(selectedBlocks) : null, "selectedText");
                return Unit.INSTANCE;
            }
            case 8: {
                final DispatchingSession session = (DispatchingSession) receiver;
                final BindableStatement statement = (BindableStatement) arg;
                statement.put((String) session.reqId, "reqId");
                statement.put((String) session.cbirId, "cbirId");
                statement.put((String) session.fileGuid, "file_guid");
                statement.put((String) session.text, "text");
                statement.put(session.isLogin, "isLogin");
                return Unit.INSTANCE;
            }
            case 9: {
                final DismissHolder holder = (DismissHolder) receiver;
                final Wrapper6 optional = (Wrapper6) arg;
                // An empty result clears the selection by passing -1; a present value leaves it
                // unchanged.
                if (!optional.isPresent()) {
                    holder.callback.select(-1);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final SuggestAdapter adapter = (SuggestAdapter) receiver;
                final boolean isActive = (Boolean) arg;
                EventReporter reporter = adapter.sink;
                // Builds a status event for the CVN flag that carries the active state, and hands
                // it to the adapter's reporter.
                ServiceLocator3 event = StatusFactory.create(PlatformFlag.CVN, isActive, null);
                ((DefaultEventReporter) reporter).reportEvent(event);
                return Unit.INSTANCE;
            }
            case 11: {
                final TouchFilter filter = (TouchFilter) receiver;
                final Touch touch = (Touch) arg;
                // The touch action runs only when the filter accepts the touch point; rejected
                // touches are dropped.
                final boolean allowed = filter.accepts(touch.point);
                if (allowed) {
                    touch.perform();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final PendingHolder holder = (PendingHolder) receiver;
                final Throwable error = (Throwable) arg;
                // The pending reference is cleared on any error, whatever its type.
                holder.pending = null;
                return Unit.INSTANCE;
            }
            case 13: {
                final ThemeToggle toggle = (ThemeToggle) receiver;
                final boolean checked = (Boolean) arg;
                toggle.checked = checked;
                final IconMode mode = toggle.mode;
                final ImageView iv = toggle.iconView;
                int resId;
                // Drawable pairs are tried in priority order: original mode with originalEnabled,
                // then alternateEnabled, then the OmniUrlLike mode, then extraEnabled, with the
                // play icons as the fallback. checked picks the active drawable of whichever pair
                // applies.
                if (toggle.originalEnabled && mode == IconMode.Original) {
                    resId = checked ? R.drawable.bg_content_item_activation : R.drawable.bg_content_item;
                } else if (toggle.alternateEnabled) {
                    resId = checked ? R.drawable.toggle_dark : R.drawable.toggle_light;
                } else if (mode == IconMode.OmniUrlLike) {
                    resId = checked ? R.drawable.bg_omni_url_like_content_top_space_activation : R.drawable.bg_omni_url_like_content_top_space_background;
                } else if (toggle.extraEnabled) {
                    resId = checked ? R.drawable.ic_selected : R.drawable.ic_unselected;
                } else {
                    resId = checked ? R.drawable.ic_play_active : R.drawable.ic_play;
                }
                iv.setImageResource(resId);
                // refresh runs after the new image is set, and the content description then
                // follows the same checked state.
                toggle.refresh();
                final ImageView contentIv = toggle.iconView;
                UiUtils.setContentDescriptionRes(checked ? R.string.accessibility_state_on : R.string.accessibility_state_off, contentIv);
                return Unit.INSTANCE;
            }
            case 14: {
                final ScreenSource source = (ScreenSource) receiver;
                final ListenerRegistry registry = (ListenerRegistry) arg;
                // The config is attached before the events listener is registered on the same
                // registry. Branch 15 does the same with the adapter's state and secondary.
                ListenerRegistry.attach(registry, source.config);
                registry.register(source.eventsKey, new RadioModuleLambda((byte) 10));
                return Unit.INSTANCE;
            }
            case 15: {
                final MultiFeatureAdapter adapter = (MultiFeatureAdapter) receiver;
                final ListenerRegistry registry = (ListenerRegistry) arg;
                ListenerRegistry.attach(registry, (ContentState) adapter.state);
                registry.register((ConfigState) adapter.secondary, new RadioModuleLambda((byte) 10));
                return Unit.INSTANCE;
            }
            case 16: {
                final BatchProcessor processor = (BatchProcessor) receiver;
                final String request = (String) arg;
                ((ErrorReporter2) processor.reporter).getClass();
                ErrorReporter2.report(request);
                return Unit.INSTANCE;
            }
            case 17: {
                final SettingsActivity activity = (SettingsActivity) receiver;
                final View view = (View) arg;
                activity.handleClick();
                return Unit.INSTANCE;
            }
            case 18: {
                final ScreenStateHolder holder = (ScreenStateHolder) receiver;
                ScreenEvent event = (ScreenEvent) arg;
                // Returns the delegate's result directly instead of Unit.
                return holder.delegate.handle(event);
            }
            case 19: {
                final SettingsBuilder3 builder = (SettingsBuilder3) receiver;
                final int index = (Integer) arg;
                GeneralSettings settings = builder.generalSettings;
                CorrectionSettings correction = builder.correctionSettings;
                // Looks up the mode by position in capitalizationModes and stores it. It then
                // marks the capitalization_mode key changed on the general settings.
                CapitalizationType type = (CapitalizationType) SettingsBuilder3.capitalizationModes.get(index);
                correction.mode.set(type);
                settings.markChanged("capitalization_mode");
                return Unit.INSTANCE;
            }
            case 20: {
                final ToggleEntry entry = (ToggleEntry) receiver;
                final boolean on = (Boolean) arg;
                // Only a true value is forwarded to onToggle; false is ignored.
                if (on) {
                    ((ToggleEntryImpl)entry).onToggle.invoke(Boolean.valueOf(on));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final DialogState state = (DialogState) receiver;
                final UnitPayload unit = (UnitPayload) arg;
                DismissCallback callback = state.onDismiss;
                // A missing dismiss callback is skipped.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final ControllerWrapper controller = (ControllerWrapper) receiver;
                final JsonObject json = (JsonObject) arg;
                DualSlotState dualSlotState = (DualSlotState) controller.holder;
                // strictness and current come from the secondary and primary slots. The two
                // booleans map enabled to isConnected and active to isAllowed.
                json.o("strictness", dualSlotState.secondary.value);
                json.o("current", dualSlotState.primary.value);
                json.n("isConnected", dualSlotState.enabled);
                json.n("isAllowed", dualSlotState.active);
                return Unit.INSTANCE;
            }
            case 23: {
                final PlayerSetup setup = (PlayerSetup) receiver;
                final ExoPlayer player = (ExoPlayer) arg;
                // PlayerInit.init runs first. The player config is then resolved from the host's
                // service locator by class reference, and a new analytics listener is appended to
                // the player's collector.
                PlayerInit.init();
                HostContext hostContext = setup.host;
                final KClassRef classRef = ClassRefs.of(PlayerConfig.class);
                player.X0((PlayerConfig) ((ServiceLocator3) hostContext.locator).resolve(classRef));
                final AnalyticsCollector collector = player.M0();
                final AnalyticsListenerImpl listener = new AnalyticsListenerImpl();
                collector.getClass();
                collector.listeners.add(listener);
                return Unit.INSTANCE;
            }
            case 24: {
                final AudioSessionState state = (AudioSessionState) receiver;
                final ExoPlayer player = (ExoPlayer) arg;
                PlayerInit.init();
                Logs.log(3, "AudioSessionBroadcaster", null, "onAudioSessionDisabled " + state.sessionId);
                // Broadcasts the close-audio-effect-session intent with the session id and the
                // package name. The id is reset to 0 only after it has been logged and put into
                // this intent.
                final Intent intent = new Intent("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION")
                        .putExtra("android.media.extra.AUDIO_SESSION", state.sessionId)
                        .putExtra("android.media.extra.PACKAGE_NAME", state.context.getPackageName());
                KeyTextureBinder.sendBroadcast(state.context, intent);
                state.sessionId = 0;
                return Unit.INSTANCE;
            }
            case 25: {
                final NetworkApiFactory factory = (NetworkApiFactory) receiver;
                final ServiceScope scope = (ServiceScope) arg;
                final ClientOptions options = new ClientOptions(8);
                final HttpProtocol protocol = HttpProtocol.HTTP1;
                final TaggedLambda3 connector = new TaggedLambda3((byte) 4);
                // Builds the client through the factory with options 8 and connector kind 4,
                // keeping only the first element of the result.
                final OkHttpClient okHttp = (OkHttpClient) factory.buildClient(new TabSpaceSyncCoordinator(options, connector, 11)).first;
                final OkHttpHolder client = new OkHttpHolder();
                client.client = okHttp;
                // the client must not negotiate HTTP/2
                if (okHttp.t.contains(Protocol.HTTP_2)) {
                    // Such a client is reported as a failed requirement, and null is returned in
                    // place of a holder.
                    ErrorReporter3.report("Failed requirement.");
                } else {
                    Logger6.log();
                    return client;
                }
                return null;
            }
            case 26: {
                final ScopeValue value = (ScopeValue) receiver;
                final ServiceScope scope = (ServiceScope) arg;
                // Returns the stored value as it is, whatever scope is passed.
                return value;
            }
            case 27: {
                final AnalyticsReporter reporter = (AnalyticsReporter) receiver;
                final ServiceScope scope = (ServiceScope) arg;
                // Falls back to a new reporter of kind 1 when none was stored.
                if (reporter == null) {
                    return new AnalyticsReporter((byte) 1);
                }
                return reporter;
            }
            case 28: {
                final WebTracker tracker = (WebTracker) receiver;
                final HostContext hostContext = (ServiceLookup) ((ServiceScope) arg).resolve(ClassRefs.of(ServiceLookup.class));
                final Bundle2 bundle = new Bundle2();
                final KClassRef typedRef = ClassRefs.of(TypedValue.class);
                final TypedValue typed = (TypedValue) hostContext.get(typedRef).getValue();
                RequestSpec requestSpec = new RequestSpec((byte) 6);
                // One RequestSpec of kind 6 holds this tracker and the reporter resolved from the
                // lookup. The four bundle adapters built below all point at this same spec, so
                // they share its state.
                requestSpec.tracker = tracker;
                final KClassRef reporterRef = ClassRefs.of(AnalyticsReporter.class);
                requestSpec.reporter = hostContext.get(reporterRef);
                Logger6.log();
                final ControllerBridge bridge = new ControllerBridge((byte) 4);
                bridge.owner = requestSpec;
                bridge.delegate = tracker;
                Logger6.log();
                bundle.controllerBridge = bridge;
                final TypedDelegate delegate = new TypedDelegate((byte) 19);
                delegate.target = requestSpec;
                Logger6.log();
                bundle.typedDelegate = delegate;
                final Wrapper w = new Wrapper((byte) 21);
                w.target = requestSpec;
                Logger6.log();
                bundle.wrapper = w;
                final TypedHolder th = new TypedHolder((byte) 8);
                th.value = requestSpec;
                Logger6.log();
                bundle.typedHolder = th;
                Logger6.log();
                return bundle;
            }
            default: {
                final ErrorHolder holder = (ErrorHolder) receiver;
                final Boolean error = (Boolean) arg;
                error.getClass();
                ErrorNotifier notifier = holder.notifier;
                notifier.getClass();
                // The Boolean is passed to the notifier's dispatch with null as the first
                // argument.
                notifier.dispatch(null, error);
                return Unit.INSTANCE;
            }
        }
    }
}
