/*
 * One Function1 class whose invoke dispatches on the kind byte to many receiver operations. These
 * include string resolution and lookups, conversion of a protobuf Directive into a VinsDirective,
 * and bounds and list updates. Others are keyboard setting toggles launched as coroutines,
 * permission and dialog handling, IPC audio-focus messages, throwable forwarding, video text
 * updates, overlay presentation and theme lookups. receiver is the bound object kept by
 * FunctionReferenceImpl, and each kind casts it to the type it expects, so kind and receiver must
 * agree. A kind outside 0 to 28 falls through to a KeyboardInputController2 check.
 */
package unnamed;

import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Message;

import com.yandex.alice.model.VinsDirective;
import com.yandex.android.common.logger.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.quasar.protobuf.Directive;
import kotlin.reflect.KProperty;

public final class ReferenceInvoker extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final byte kind;

    /**
     * Passes arity, receiver, owner, name, signature and flags to FunctionReferenceImpl; kind
     * alone selects the branch in invoke.
     */
    public ReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds receiver as a reference to ThrowableHandler.invoke(Throwable) with arity 1, and fixes
     * kind 23, the branch that forwards to that method.
     */
    public ReferenceInvoker(Object receiver) {
        super(1, receiver, ThrowableHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.kind = (byte)23;
    }

    /**
     * Returns the looked-up value for kinds 0 to 3 and a VinsDirective or null for kind 4. Kinds
     * 27, 28 and the fallthrough return a Boolean, kind 21 returns null, and every other kind
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        boolean matched = true;
        VinsDirective result = null;
        switch (this.kind) {
            case 0: {
                return ((StringResolver) this.receiver).resolve((String) value);
            }
            case 1: {
                return ((StringResolver) this.receiver).resolveAlternate((String) value);
            }
            case 2: {
                return ((NamedValueStore) this.receiver).get((String) value);
            }
            case 3: {
                return ((NamedValueStore) this.receiver).lookup((String) value);
            }
            case 4: {
                Directive directive = (Directive) value;
                DirectiveConverter converter = (DirectiveConverter) this.receiver;
                converter.getClass();
                String type = directive.type;
                String name = directive.name;
                // A directive lacking type or name yields null, before any listener or the error
                // reporter is touched.
                if (type != null && name != null) {
                    Boolean ignoreAnswer = directive.ignore_answer;
                    boolean ignoreAnswerValue = ignoreAnswer != null ? ignoreAnswer.booleanValue() : false;
                    if (Log.isEnabled()) {
                        Objects.toString(directive);
                    }
                    String payload = directive.json_payload;
                    JSONObject jsonObject;
                    // A payload that fails to parse is reported through converter.errorReporter,
                    // using JSONException("Reason unknown") when no cause can be recovered. The
                    // directive is still built, with a null JSON object, rather than dropped.
                    if (payload != null) {
                        Object parsed;
                        try {
                            parsed = new JSONObject(payload);
                        } catch (Throwable th) {
                            parsed = ResultFactory.createFailure(th);
                        }
                        boolean failed = parsed instanceof FailureMarker;
                        if (failed) {
                            ErrorReporter reporter = converter.errorReporter;
                            Throwable error = ResultHolder.exceptionOf(parsed);
                            reporter.report(error == null ? new JSONException("Reason unknown") : error);
                        }
                        jsonObject = (JSONObject) (failed ? null : parsed);
                    } else {
                        jsonObject = null;
                    }
                    String id = directive.request_id;
                    // A missing request_id becomes an empty string, so VinsDirective never
                    // receives a null id.
                    String requestId = id == null ? "" : id;
                    DirectiveKeys keys;
                    VinsDirective vinsDirective = new VinsDirective(keys = DirectiveKeys.of(type, name), type, name,
                            ignoreAnswerValue, jsonObject, requestId);
                    // Each listener hears about SHOW_VIEW directives, together with their
                    // ignoreAnswer flag. This happens before the skip filter below, so even
                    // directives that are later skipped notify listeners.
                    ArrayList listeners = converter.listeners;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object item = listeners.get(i);
                        i++;
                        ShowViewListener listener = (ShowViewListener) item;
                        listener.getClass();
                        if (DirectiveKeys.SHOW_VIEW == keys) {
                            listener.onShowView(vinsDirective.ignoreAnswer);
                        }
                    }
                    String directiveType = vinsDirective.type;
                    // server actions are never returned; other kinds only when not in the skipped set
                    if (directiveType.hashCode() != 596191922 || !directiveType.equals("server_action")
                            ? !SkippedDirectives.kinds.contains(keys) : !matched) {
                        if (Log.isEnabled()) {
                            vinsDirective.toString();
                        }
                        result = vinsDirective;
                    }
                }
                return result;
            }
            // RectF.set copies the coordinates into the receiver's own bounds rather than keeping
            // the passed object.
            case 5: {
                ((BoundsHolder) this.receiver).bounds.set((RectF) value);
                return Unit.INSTANCE;
            }
            case 6: {
                ((ItemListUpdater) this.receiver).update((List) value);
                return Unit.INSTANCE;
            }
            // Kinds 7, 9, 11, 14, 15, 16 and 19 share one pattern: the boolean is applied
            // asynchronously by launching a SettingUpdateTask on the store's scope and dispatcher.
            // Only the trailing byte differs: 7 passes 4, 9 passes 9, 11 passes 7, 14 passes 12,
            // 15 passes 11, 16 passes 5, and 19 passes 17.
            case 7: {
                boolean value1 = ((Boolean) value).booleanValue();
                SettingsStore store = ((AdditionalSettingsCallbacks) this.receiver).settings.store;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) store.scope, (kotlinx.coroutines.CoroutineDispatcher) store.context, null, new SettingUpdateTask(store, value1, null, (byte) 4), 2, null);
                return Unit.INSTANCE;
            }
            // Unlike its neighbours, this toggle is applied synchronously through setEnabled, with
            // no coroutine.
            case 8: {
                boolean enabled = ((Boolean) value).booleanValue();
                ((AdditionalSettingsCallbacks) this.receiver).settings.store.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 9: {
                boolean value2 = ((Boolean) value).booleanValue();
                SettingsStore store = ((AdditionalSettingsCallbacks) this.receiver).settings.store;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) store.scope, (kotlinx.coroutines.CoroutineDispatcher) store.context, null, new SettingUpdateTask(store, value2, null, (byte) 9), 2, null);
                return Unit.INSTANCE;
            }
            // The integer setting is launched on a scope obtained from the callbacks object and on
            // its context, not on the store's scope.
            case 10: {
                int intValue = ((Number) value).intValue();
                AdditionalSettingsCallbacks callbacks = (AdditionalSettingsCallbacks) this.receiver;
                callbacks.getClass();
                kotlinx.coroutines.BuildersKt.launch$default(ScopeProvider.scopeOf(callbacks), callbacks.context, null, new IntSettingUpdateTask(callbacks, intValue, null, (byte) 5), 2, null);
                return Unit.INSTANCE;
            }
            case 11: {
                boolean value5 = ((Boolean) value).booleanValue();
                SettingsStore store = ((AdditionalSettingsCallbacks) this.receiver).settings.store;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) store.scope, (kotlinx.coroutines.CoroutineDispatcher) store.context, null, new SettingUpdateTask(store, value5, null, (byte) 7), 2, null);
                return Unit.INSTANCE;
            }
            // Turning the option on needs the permission. If it is granted, the option is enabled
            // at once. Otherwise the callbacks are marked as awaiting permission and a request is
            // issued, and the option is not enabled here. Turning the option off always clears the
            // awaiting flag and disables it.
            case 12: {
                boolean value4 = ((Boolean) value).booleanValue();
                AdditionalSettingsCallbacks callbacks = (AdditionalSettingsCallbacks) this.receiver;
                PermissionRequester requester = callbacks.permissionRequester;
                CorrectionSettings settings = callbacks.settings;
                if (!value4) {
                    callbacks.setAwaitingPermission(false);
                    settings.setOptionEnabled(false);
                } else if (requester.isGranted()) {
                    callbacks.setAwaitingPermission(false);
                    settings.setOptionEnabled(true);
                } else {
                    callbacks.setAwaitingPermission(true);
                    requester.request();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ((AdditionalSettingsCallbacks) this.receiver).settings.store.setCapitalization((CapitalizationType) value);
                return Unit.INSTANCE;
            }
            case 14: {
                boolean value3 = ((Boolean) value).booleanValue();
                SettingsStore store = ((AdditionalSettingsCallbacks) this.receiver).settings.store;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) store.scope, (kotlinx.coroutines.CoroutineDispatcher) store.context, null, new SettingUpdateTask(store, value3, null, (byte) 12), 2, null);
                return Unit.INSTANCE;
            }
            case 15: {
                boolean value6 = ((Boolean) value).booleanValue();
                SettingsStore store = ((AdditionalSettingsCallbacks) this.receiver).settings.store;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) store.scope, (kotlinx.coroutines.CoroutineDispatcher) store.context, null, new SettingUpdateTask(store, value6, null, (byte) 11), 2, null);
                return Unit.INSTANCE;
            }
            case 16: {
                boolean value7 = ((Boolean) value).booleanValue();
                SettingsStore store = ((AdditionalSettingsCallbacks) this.receiver).settings.store;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) store.scope, (kotlinx.coroutines.CoroutineDispatcher) store.context, null, new SettingUpdateTask(store, value7, null, (byte) 5), 2, null);
                return Unit.INSTANCE;
            }
            // Showing reports a dialog_shown event and updates the error notifier with TRUE.
            // Hiding only disables the dialog option in the store and sends no event.
            case 17: {
                boolean show = ((Boolean) value).booleanValue();
                AdditionalSettingsCallbacks callbacks2 = (AdditionalSettingsCallbacks) this.receiver;
                if (show) {
                    ConfigHolder29 holder29 = callbacks2.dialogState;
                    ((EventReporter) holder29.primary).report("dialog_shown", null);
                    ((ErrorNotifier) holder29.secondary).update(null, Boolean.TRUE);
                } else {
                    callbacks2.settings.store.setDialogOptionEnabled(false);
                }
                return Unit.INSTANCE;
            }
            // Both values are stored first. Only disabling also launches a ControllerRefreshTask
            // on the controller's fields.
            case 18: {
                boolean enabled = ((Boolean) value).booleanValue();
                CorrectionSettings settings2 = ((AdditionalSettingsCallbacks) this.receiver).settings;
                settings2.store.setControllerOptionEnabled(enabled);
                if (!enabled) {
                    PaymentSdkController controller = settings2.controller;
                    kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) controller.primaryLabel, (kotlinx.coroutines.CoroutineDispatcher) controller.state, null, new ControllerRefreshTask(controller, null, (byte) 1), 2, null);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                boolean value8 = ((Boolean) value).booleanValue();
                SettingsStore store = ((AdditionalSettingsCallbacks) this.receiver).settings.store;
                kotlinx.coroutines.BuildersKt.launch$default((CoroutineScope5) store.scope, (kotlinx.coroutines.CoroutineDispatcher) store.context, null, new SettingUpdateTask(store, value8, null, (byte) 17), 2, null);
                return Unit.INSTANCE;
            }
            case 20: {
                ((StateHandler) this.receiver).handle((StateEvent) value);
                return Unit.INSTANCE;
            }
            // Accepts only null; any other value goes to Logger3.failUnexpected. Unlike the other
            // action kinds, this branch returns null rather than Unit.
            case 21: {
                if (value == null) {
                    ((StateHandler) this.receiver).getClass();
                } else {
                    Logger3.failUnexpected();
                }

                return null;
            }
            // Messages are ignored until sessionId is non-negative. A message whose data holds
            // IPC_bus_released releases every listener's player. Any other message is read for an
            // audio focus state for each listener.
            case 22: {
                Message message = (Message) value;
                IpcMessageHandler handler = (IpcMessageHandler) this.receiver;
                CopyOnWriteArrayList listeners = handler.listeners;
                if (handler.sessionId >= 0L) {
                    if (message.getData().containsKey("IPC_bus_released")) {
                        CopyOnWriteArrayList logListeners = Logs.listeners;
                        for (AudioFocusListener listener : (CopyOnWriteArrayList<AudioFocusListener>) listeners) {
                            listener.getClass();
                            Logs.log(5, null, null, "control release");
                            listener.player.release();
                        }
                    } else {
                        CopyOnWriteArrayList logListeners = Logs.listeners;
                        for (AudioFocusListener listener : (CopyOnWriteArrayList<AudioFocusListener>) listeners) {
                            BaseBundle data = message.getData();
                            AudioPlayer player = listener.player;
                            AudioFocusState state;
                            // The stored int is an ordinal into AudioFocusState. A missing key, or
                            // an index out of range such as -1 or values().length, gives null, and
                            // that listener is skipped.
                            if (data.containsKey("audio_focus_state_key")) {
                                AudioFocusState[] values = AudioFocusState.values();
                                int index = data.getInt("audio_focus_state_key");
                                if (index < 0 || index >= values.length) {
                                    values = null;
                                }
                                if (values != null) {
                                    state = values[index];
                                } else {
                                    state = null;
                                }
                            } else {
                                state = null;
                            }
                            if (state == null) {
                                continue;
                            }
                            // AudioPlayer.properties[1] is the descriptor handed to the
                            // focus-state delegate, with the player as owner.
                            player.focusStateDelegate.setValue(AudioPlayer.properties[1], player, state);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 23: {
                ((ThrowableHandler) this.receiver).invoke((Throwable) value);
                return Unit.INSTANCE;
            }
            // Packs the view and text into a TaskRunner9 with byte 17 and hands it to
            // AppUtils.runOnMainThreadOrPost, instead of touching the view directly.
            case 24: {
                String text = (String) value;
                TextureVideoView textureVideoView = (TextureVideoView) this.receiver;
                textureVideoView.getClass();
                TaskRunner9 task = new TaskRunner9((byte)17);
                task.target = textureVideoView;
                task.text = text;
                Logger6.prepare();
                AppUtils.runOnMainThreadOrPost(task, 7);
                return Unit.INSTANCE;
            }
            // Kinds 25 and 26 differ only in the OverlayConfig third argument (2 versus 1) and the
            // callback byte (12 versus 11). For false, both call present with a null config and
            // mode 3.
            case 25: {
                boolean show = ((Boolean) value).booleanValue();
                KeyboardSettingsActivity settingsActivity = (KeyboardSettingsActivity) this.receiver;
                int screenId = KeyboardSettingsActivity.screenId;
                settingsActivity.getClass();
                if (show) {
                    OverlayPresenter.present(settingsActivity, new OverlayConfig(0, 0, 2, new OverlayCallback((byte) 12)), null, 2);
                } else {
                    OverlayPresenter.present(settingsActivity, null, null, 3);
                }

                return Unit.INSTANCE;
            }
            case 26: {
                boolean show = ((Boolean) value).booleanValue();
                KeyboardSettingsActivity settingsActivity = (KeyboardSettingsActivity) this.receiver;
                int screenId = KeyboardSettingsActivity.screenId;
                settingsActivity.getClass();
                if (show) {
                    OverlayPresenter.present(settingsActivity, new OverlayConfig(0, 0, 1, new OverlayCallback((byte) 11)), null, 2);
                } else {
                    OverlayPresenter.present(settingsActivity, null, null, 3);
                }

                return Unit.INSTANCE;
            }
            // Returns whether themeFileStore.find(1, 1, value) yields an entry, boxed as a
            // Boolean. Kind 28 runs the same check.
            case 27: {
                String value7 = (String) value;
                KeyboardThemesRepository repo = (KeyboardThemesRepository) this.receiver;
                KProperty[] descriptors = KeyboardThemesRepository.propertyDelegates;
                return repo.themeFileStore.find(1, 1, value7) != null;
            }
            case 28: {
                String value8 = (String) value;
                KeyboardThemesRepository repo2 = (KeyboardThemesRepository) this.receiver;
                KProperty[] descriptors = KeyboardThemesRepository.propertyDelegates;
                return repo2.themeFileStore.find(1, 1, value8) != null;
            }
        }
        // Every kind not handled above lands here. The value must be a String and receiver a
        // KeyboardInputController2; when its inputService has no resource, the answer is false.
        String value66 = (String) value;

        Resource invoker = ((KeyboardInputController2) this.receiver).inputService.resource;
        if (invoker != null) {
            return Boolean.valueOf(invoker.matches(value66));
        }
        return Boolean.valueOf(false);
    }
}
