/*
 * Runs one of sixteen small callbacks, chosen by the kind byte, each combining one captured object
 * and one captured boolean with the invoke argument. The two-argument constructors fix the kind at
 * 7 or 15. With the byte-only constructor, callers fill the public fields before invoking. Most
 * branches act for their side effects and return Unit. Branch 5 returns a merger, branch 7 returns
 * a change event or null, and branch 8 returns an Unsubscriber.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;

import com.yandex.android.common.logger.Log;

import io.appmetrica.analytics.ReporterYandexExtension;
import io.appmetrica.analytics.RtmConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

import ru.yandex.video.m3.data.loadcontrol.LoadControlParameters;

public final class ContinuationLambda implements Function1 {

    /**
     * Selects the branch in invoke. 15 and any other value outside 0 to 14 reach the default
     * URL-navigation branch.
     */
    public final byte kind;

    /**
     * Captured object whose type depends on kind; each branch casts it to what it expects, and a
     * mismatched type fails with ClassCastException.
     */
    public Object capturedSecond;

    /**
     * Captured boolean whose meaning differs per branch: background tab, visibility, full sync,
     * initial-emit, keep-open, development environment, and so on.
     */
    public boolean capturedFirst;

    public ContinuationLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Sets up branch 7, which turns form events into change events.
     */
    public ContinuationLambda(boolean capturedFirst, StateProvider capturedSecond) {
        this.kind = 7;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Sets up branch 15, the default branch, which marks a matching pending navigation as started.
     */
    public ContinuationLambda(GURL capturedSecond, boolean capturedFirst) {
        this.kind = 15;
        this.capturedSecond = capturedSecond;
        this.capturedFirst = capturedFirst;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Stays null unless a branch sets it. Branch 7 returns it directly; the default branch
        // only uses it as a local before returning Unit.
        Object result = null;
        switch (kind) {
            // Opens the context-switch link in a new tab. The pending tab switch is stored on the
            // tab state before the link request is dispatched. Nothing at all happens when the
            // builder reference holds no builder.
            case 0: {
                WebContents webContents = (WebContents) this.capturedSecond;
                boolean flag = this.capturedFirst;
                NewTabContext context = (NewTabContext) arg;
                OpenUrlParams params = new OpenUrlParams("context_switch_new_tab", "context_switch_new_tab", "context_switch_new_tab", null, null, 56);
                DeepLinkBuilder builder = (DeepLinkBuilder) context.builderRef.value;
                if (builder != null) {
                    Uri uri = DeepLinkBuilder.build(builder, params, null, null, null, null, false, null, false, null, 2046);
                    PendingTabState tabState = context.tabState;
                    tabState.getClass();
                    TabSwitch tabSwitch = new TabSwitch();
                    tabSwitch.webContents = webContents;
                    tabSwitch.inBackground = flag;
                    Logger6.trace();
                    tabState.pending = tabSwitch;
                    LinkDispatcher dispatcher = context.dispatcher;
                    LinkRequest request = new LinkRequest(uri, null, params, false, false);
                    LinkResultHandler handler = new LinkResultHandler();
                    handler.params = params;
                    Logger6.trace();
                    dispatcher.dispatch(request, handler);
                }
                break;
            }
            // Builds the main-source URI. When the flag is set it goes through the router from the
            // provider; otherwise it goes through this tab scope's navigator.
            case 1: {
                LinkOpener opener = (LinkOpener) this.capturedSecond;
                boolean flag = this.capturedFirst;
                TabScope tabScope = (TabScope) arg;
                Uri uri = DeepLinkBuilder.build((DeepLinkBuilder) opener.builderProvider.get(), InternalSource.MAIN, null, null, null, null, false, null, false, null, 2046);
                TurboAppRequest request = new TurboAppRequest(uri);
                if (flag) {
                    ((Router) opener.routerProvider.get()).navigate(request);
                } else {
                    tabScope.navigator.open(request);
                }
                break;
            }
            case 2: {
                View target = (View) this.capturedSecond;
                boolean visible = this.capturedFirst;
                View view = (View) arg;
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the view from layout
                // rather than leaving an empty space; the argument view is not used.
                target.setVisibility(visible ? 0 : 8);
                break;
            }
            // Reports sync progress as one analytics event with nine fields. phonesUpdated and
            // contactsRemoved are ints on the progress object and are widened here, so every count
            // is sent as a Long.
            case 3: {
                ContactsSynchronizer synchronizer = (ContactsSynchronizer) this.capturedSecond;
                boolean fullSync = this.capturedFirst;
                ContactsSyncProgress progress = (ContactsSyncProgress) arg;
                EventBus eventBus = synchronizer.eventBus;
                Pair[] pairs = new Pair[9];
                long contactsToUpdate = progress.contactsToUpdate;
                long phonesToUpdate = progress.phonesToUpdate;
                long contactsToRemove = progress.contactsToRemove;
                long phonesToRemove = progress.phonesToRemove;
                long contactsUpdated = progress.contactsUpdated;
                int phonesUpdatedCount = progress.phonesUpdated;
                int contactsRemovedCount = progress.contactsRemoved;
                long phonesUpdated = phonesUpdatedCount;
                long contactsRemoved = contactsRemovedCount;
                long phonesRemoved = progress.phonesRemoved;
                pairs[0] = new Pair<>("full_sync", Boolean.valueOf(fullSync));
                pairs[1] = new Pair<>("contacts_to_update", Long.valueOf(contactsToUpdate));
                pairs[2] = new Pair<>("phones_to_update", Long.valueOf(phonesToUpdate));
                pairs[3] = new Pair<>("contacts_to_remove", Long.valueOf(contactsToRemove));
                pairs[4] = new Pair<>("phones_to_remove", Long.valueOf(phonesToRemove));
                pairs[5] = new Pair<>("contacts_updated", Long.valueOf(contactsUpdated));
                pairs[6] = new Pair<>("phones_updated", Long.valueOf(phonesUpdated));
                pairs[7] = new Pair<>("contacts_removed", Long.valueOf(contactsRemoved));
                pairs[8] = new Pair<>("phones_removed", Long.valueOf(phonesRemoved));
                Map map = MapUtils.mapOf(pairs);
                eventBus.send(new AnalyticsEvent("Calls.ContactsSync.Run.Progress", map, false));
                break;
            }
            // Configures a player builder: load control is disabled, preload tasks are handed to
            // the captured task manager, and three feature switches are set.
            case 4: {
                PreloadTaskManager taskManager = (PreloadTaskManager) this.capturedSecond;
                boolean flag = this.capturedFirst;
                PlayerConfigBuilder builder = (PlayerConfigBuilder) arg;
                LoadControlSettings loadControl = new LoadControlSettings();
                loadControl.enabled = false;
                Logger6.trace();
                builder.loadControl = loadControl;
                PreloadPrioritySettings preloadSettings = new PreloadPrioritySettings();
                preloadSettings.preloadPriorityTaskManager = taskManager;
                Logger6.trace();
                builder.preloadSettings = preloadSettings;
                MultiFeatureAdapter features = new MultiFeatureAdapter();
                features.primary = flag;
                // Secondary and state are both set to TRUE, so only primary follows the captured
                // flag. The null checks below would turn a missing value into false.
                features.state = features.secondary = Boolean.TRUE;
                Boolean primary = (Boolean) features.primary;
                boolean primaryEnabled = primary != null ? primary.booleanValue() : false;
                Boolean secondary = (Boolean) features.secondary;
                boolean secondaryEnabled = secondary != null ? secondary.booleanValue() : false;
                Boolean state = (Boolean) features.state;
                boolean stateEnabled = state != null ? state.booleanValue() : false;
                FeatureSwitches switches = new FeatureSwitches();
                switches.primary = primaryEnabled;
                switches.secondary = secondaryEnabled;
                switches.state = stateEnabled;
                Logger6.trace();
                builder.switches = switches;
                // These two settings are written last, after the switches, on the same builder
                // instance.
                builder.errorStrategy = "RESET_AND_RESTART";
                builder.retryLimit = 3;
                break;
            }
            // Recomputes content from the source and a fresh empty result. The merger is copied
            // only when the new content differs; otherwise the same instance is returned
            // unchanged.
            case 5: {
                ContentSource source = (ContentSource) this.capturedSecond;
                boolean flag = this.capturedFirst;
                SettingsMerger merger = (SettingsMerger) arg;
                ContentResult content = ContentResults.compute(source, AppHelpers3.createEmptyResult(null), flag);
                return !content.equals(merger.content) ? SettingsMerger.copyWith(merger, null, content, null, 23) : merger;
            }
            // Applies the captured audio attributes. The flag is ExoPlayer's handleAudioFocus
            // argument.
            case 6: {
                AudioAttributes params = (AudioAttributes) this.capturedSecond;
                boolean flag = this.capturedFirst;
                ((ExoPlayer) arg).setAudioAttributes(params, flag);
                break;
            }
            // Turns a form event into a ChangeEvent, or returns null. A null trigger list counts
            // as listening for state changes. An element without an id yields null.
            case 7: {
                boolean initial = this.capturedFirst;
                StateProvider provider = (StateProvider) this.capturedSecond;
                FormEvent event = (FormEvent) arg;
                ElementState fallbackState = (ElementState) provider.currentState();
                FormNode node = event.node;
                ChangeSource source = event.source;
                FormElement element = node.element();
                List triggers = element.triggers();
                if (triggers != null ? triggers.contains(ChangeKind.STATE_CHANGE) : true) {
                    String id = element.getId();
                    if (id != null) {
                        // Initial mode sends only the initial value, tagged 1, and yields null
                        // when the element has no initial value.
                        if (initial) {
                            ElementValue value = element.initialValue();
                            if (value != null) {
                                List changes = Collections.singletonList(new ValueChange(value, 1));
                                result = new ChangeEvent(id, changes, source);
                            }
                        } else {
                            // The element's own state takes precedence; the provider's current
                            // state is only a fallback when the element has none.
                            ElementState elementState = element.state();
                            if (elementState != null) {
                                fallbackState = elementState;
                            }

                            StateChange stateChange;
                            if (fallbackState != null) {
                                stateChange = new StateChange(fallbackState);
                            } else {
                                stateChange = null;
                            }

                            ElementValue value = element.value();
                            ValueChange valueChange;
                            if (value != null) {
                                valueChange = new ValueChange(value, 2);
                            } else {
                                valueChange = null;
                            }

                            // Null parts are dropped, so the list holds one or two entries. For
                            // example, a state with no value gives a single StateChange; when both
                            // parts are null, no event is built.
                            if (stateChange != null || valueChange != null) {
                                ArrayList changes = ArrayFactory2.listOfNotNull(new Change[]{stateChange, valueChange});
                                result = new ChangeEvent(id, changes, source);
                            }
                        }
                    }
                }

                return result;
            }
            // Subscribes the listener. With emitInitial set, the listener first receives the
            // holder's value synchronously; it then gets back an Unsubscriber bound to that
            // listener.
            case 8: {
                boolean emitInitial = this.capturedFirst;
                InitialValueHolder holder = (InitialValueHolder) this.capturedSecond;
                Function1 listener = (Function1) arg;
                if (emitInitial) {
                    listener.invoke(holder.value);
                }

                Unsubscriber unsubscriber = new Unsubscriber((byte) 1);
                unsubscriber.listener = listener;
                Logger6.trace();
                return unsubscriber;
            }
            // Writes the ON or OFF switch value under key state and the operation status under key
            // result.
            case 9: {
                boolean enabled = this.capturedFirst;
                OperationResult operationResult = (OperationResult) this.capturedSecond;
                BindableStatement statement = (BindableStatement) arg;
                SwitchState.Companion.getClass();
                statement.put((enabled ? SwitchState.ON : SwitchState.OFF).value, "state");
                statement.put(operationResult.status, "result");
                break;
            }
            // Finishes the activity on ImportOptions unless keepOpen is set, and on ImportFinished
            // or CANCELLED regardless of keepOpen. Any other state continues the import.
            case 10: {
                boolean keepOpen = this.capturedFirst;
                ImportScreen screen = (ImportScreen) this.capturedSecond;
                ImportState state = (ImportState) arg;
                if (state instanceof ImportOptions && !keepOpen || state instanceof ImportFinished || state.equals(ImportStates.CANCELLED)) {
                    screen.activity.finish();
                } else {
                    screen.continueImport();
                }
                break;
            }
            // Rebuilds the RTM config for the reporter. A non-null user id is replaced by its
            // 64-bit MD5-based hash, and a failed hash leaves it null through getOrDefault.
            case 11: {
                RtmReporter rtmReporter = (RtmReporter) this.capturedSecond;
                boolean development = this.capturedFirst;
                String rawUserId = (String) arg;
                ReporterYandexExtension reporter = rtmReporter.reporter;
                if (reporter == null) {
                    reporter = null;
                }

                String userAgent = rtmReporter.userAgent;
                RtmConfig.Environment environment = development ? RtmConfig.Environment.DEVELOPMENT
                        : RtmConfig.Environment.PRODUCTION;
                String userId = null;
                if (rawUserId != null) {
                    userId = (String) FileHashUtils.md5Hash64(rawUserId).getOrDefault(null);
                }

                reporter.updateRtmConfig(RtmConfig.newBuilder().withUserId(userId).withUserAgent(userAgent)
                        .withEnvironment(environment).withProjectName("AKEYBOARD_SEARCHAPP").build());
                break;
            }
            // Copies the buffer settings into new load-control parameters, then stamps the stats
            // with the current wall-clock time and the active flag.
            case 12: {
                LoadControlConfig config = (LoadControlConfig) this.capturedSecond;
                boolean active = this.capturedFirst;
                PlayerStats stats = (PlayerStats) arg;
                long bufferMs = config.bufferMs;
                Float factor = config.factor;
                Long maxBufferMs = config.maxBufferMs;
                Long boxedBufferMs = bufferMs;
                Boolean enabled = config.enabled;
                stats.loadControl = new LoadControlParameters(boxedBufferMs, maxBufferMs, factor, null, enabled, null);
                stats.updatedAt = System.currentTimeMillis();
                stats.active = active;
                break;
            }
            // Error attributes are attached first, then the foreground flag under key foreground.
            case 13: {
                Throwable error = (Throwable) this.capturedSecond;
                boolean foreground = this.capturedFirst;
                BindableStatement statement = (BindableStatement) arg;
                ErrorAttributes.attach(error, statement);
                statement.put(foreground, "foreground");
                break;
            }
            // Fills slider semantics. A disabled slider is marked disabled. The description is the
            // value multiplied by 100, rounded by DimensionUtils.round and divided by 100, which
            // keeps two decimal places. A set-progress action is bound to the slider state.
            case 14: {
                boolean enabled = this.capturedFirst;
                SliderState sliderState = (SliderState) this.capturedSecond;
                ActionSignal signal = (ActionSignal) arg;
                if (!enabled) {
                    ActionSignalHandler.disable(signal);
                }

                ActionSignalHandler.setStateDescription(signal, String.valueOf(DimensionUtils.round(sliderState.slider.getValue() * 100.0F) / 100.0F));
                SliderCallbacks callbacks = new SliderCallbacks((byte) 1);
                callbacks.owner = sliderState;
                Logger6.trace();
                signal.set(SemanticKeys.SET_PROGRESS, new LabeledAction(null, callbacks));
                break;
            }
            // Acts only when the tracker's current navigation has the captured URL and is a
            // PendingNavigation. The start data then replaces any earlier data and is passed to
            // the listener. A second start first records a failure, but the replacement still
            // happens.
            default: {
                GURL url = (GURL) this.capturedSecond;
                boolean flag = this.capturedFirst;
                NavigationTracker tracker = ((NavigationResponder) arg).state.tracker;
                if (Log.a()) {
                    tracker.describe();
                    url.e();
                }

                ValueProvider3 current = tracker.current;
                if (current != null) {
                    if (current.getSnapshot().url.equals(url)) {
                        result = current;
                    }

                    if (result != null && result instanceof PendingNavigation) {
                        PendingNavigation navigation = (PendingNavigation) result;
                        StartData startData = new StartData();
                        startData.url = url;
                        startData.flag = flag;
                        Logger6.trace();
                        if (navigation.startData != null) {
                            navigation.fail("Start data received twice");
                        }

                        navigation.startData = startData;
                        tracker.listener.onStart(startData);
                    }
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
