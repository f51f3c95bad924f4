/*
 * Forwards one settings value to an update on a settings object, with the byte kind fixed at
 * construction choosing the receiver's type, how the value is converted and what is done with it.
 * Most cases read a state holder from the receiver and launch a coroutine on that holder's scope
 * and context, passing a freshly built update object that carries the holder, the value and a byte
 * tag. Cases 7, 20 and 26 act directly on the calling thread instead. Cases 11, 15 and 21 take the
 * argument as the caller's continuation and run a block through ResultUtils.execute. Every path
 * returns Unit, except a suspended execute, whose marker is passed back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function reference that forwards a settings value to its receiver; the kind selects the target.
public final class ReceiverActionFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Selects the case in invoke, and with it the receiver type. Kinds 0–7 need KeyboardSettings,
     * 8–15 VibrationSettings, 16–19 VoiceSettings and 20–28 CorrectionSettings. Any other value
     * needs EditorSettings. A mismatch throws ClassCastException on invoke.
     */
    public final byte $receiverActionKind;

    /**
     * Only the kind is stored here. The other arguments go to FunctionReferenceImpl, which keeps
     * the receiver in the inherited receiver field that every case of invoke casts.
     */
    public ReceiverActionFunction(int arity, Object receiver, Class cls, String name,
                                  String signature, int flags, byte receiverActionKind) {
        super(arity, receiver, cls, name, signature, flags);
        // The kind is final, so a given instance always takes the same case of invoke.
        this.$receiverActionKind = receiverActionKind;
    }

    /**
     * The receiver is cast and its state holder is read again on every call, so a holder replaced
     * on the receiver between calls is picked up by the next call.
     */
    @Override
    public final Object invoke(Object obj) {
        // Boolean cases unbox obj, so a null value throws NullPointerException. Number cases
        // accept any Number; a fractional value is truncated by intValue.
        switch (this.$receiverActionKind) {
            case 0: {
                // A value of another boxed type, such as an Integer, throws ClassCastException
                // here, before any state is read or any coroutine is launched.
                boolean enabled = (Boolean) obj;
                KeyboardSettings keyboardSettings = ((KeyboardSettings) this.receiver);
                ScopedState state = keyboardSettings.state;
                // The byte is the only difference between the SettingsUpdate calls in cases 0, 18,
                // 19, 22–25, 27 and 28. Each case needs its own tag.
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, enabled, null, (byte) 21), 2, null);
                // launch returns without waiting, so the update may not have been applied yet when
                // Unit comes back to the caller.
                return Unit.INSTANCE;
            }

            // Reaches the notification state, not the shared state used by case 0.
            case 1: {
                boolean enabled = (Boolean) obj;
                NotificationState notify = ((KeyboardSettings) this.receiver).notification;
                // The tag 3 here belongs to NotificationUpdate and is separate from the
                // SettingsUpdate tags used on the shared state.
                kotlinx.coroutines.BuildersKt.launch$default(notify.scope, notify.config, null, new NotificationUpdate(notify, enabled, null, (byte) 3), 2, null);
                return Unit.INSTANCE;
            }

            // Cases 2, 5 and 6 all build IntUpdate on the same preferences and differ only in tags
            // 4, 3 and 1.
            case 2: {
                // Narrowing follows Number.intValue: 2.9 gives 2, -2.9 gives -2, and a Long
                // outside the int range keeps only its low 32 bits.
                int counter = ((Number) obj).intValue();
                KeyboardPreferences prefs = ((KeyboardSettings) this.receiver).preferences;
                // Tag 4 on IntUpdate distinguishes this counter from the count and size written by
                // cases 5 and 6.
                kotlinx.coroutines.BuildersKt.launch$default(prefs.scope, prefs.config, null, new IntUpdate(prefs, counter, null, (byte) 4), 2, null);
                return Unit.INSTANCE;
            }

            case 3: {
                // floatValue widens an Integer 3 to 3.0f, and it rounds a Double to the nearest
                // float, so some precision can be lost.
                float value = ((Number) obj).floatValue();
                KeyboardPreferences prefs = ((KeyboardSettings) this.receiver).preferences;
                kotlinx.coroutines.BuildersKt.launch$default(prefs.scope, prefs.config, null, new FloatUpdate(prefs, value, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            }

            case 4: {
                boolean flag = (Boolean) obj;
                KeyboardPreferences prefs = ((KeyboardSettings) this.receiver).preferences;
                // The boolean goes to DelayedInvokeSuspend rather than to a value update class.
                // Its tag 1 shares a number with cases 3 and 6, but it is passed to a different
                // class.
                kotlinx.coroutines.BuildersKt.launch$default(prefs.scope, prefs.config, null, new DelayedInvokeSuspend(prefs, flag, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            }

            case 5: {
                int count = ((Number) obj).intValue();
                KeyboardPreferences prefs = ((KeyboardSettings) this.receiver).preferences;
                kotlinx.coroutines.BuildersKt.launch$default(prefs.scope, prefs.config, null, new IntUpdate(prefs, count, null, (byte) 3), 2, null);
                return Unit.INSTANCE;
            }

            case 6: {
                int size = ((Number) obj).intValue();
                KeyboardPreferences prefs = ((KeyboardSettings) this.receiver).preferences;
                kotlinx.coroutines.BuildersKt.launch$default(prefs.scope, prefs.config, null, new IntUpdate(prefs, size, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            }

            // Emits at once on the calling thread, with no coroutine launched.
            case 7: {
                // Whatever the value, the second argument is always the constant true and the
                // source is always SETTINGS.
                boolean active = (Boolean) obj;
                ((KeyboardSettings) this.receiver).sink.emit(active, true, SettingsSource.SETTINGS);
                return Unit.INSTANCE;
            }

            // Cases 8, 9, 12 and 13 share TokenUpdate and differ only in tags 3, 2, 0 and 1.
            case 8: {
                boolean valid = (Boolean) obj;
                TokenStore store = ((VibrationSettings) this.receiver).tokenStore;
                // The vibration receiver's token store supplies scope and context. Its fields are
                // cast to LaunchScope and LaunchContext before launch.
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) store.scope, (LaunchContext) store.config, null, new TokenUpdate(store, valid, null, (byte) 3), 2, null);
                return Unit.INSTANCE;
            }

            case 9: {
                boolean seen = (Boolean) obj;
                TokenStore store = ((VibrationSettings) this.receiver).tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) store.scope, (LaunchContext) store.config, null, new TokenUpdate(store, seen, null, (byte) 2), 2, null);
                return Unit.INSTANCE;
            }

            case 10: {
                // This is the only int case on the token store, and it uses TokenCountUpdate with
                // tag 4.
                int index = ((Number) obj).intValue();
                TokenStore store = ((VibrationSettings) this.receiver).tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) store.scope, (LaunchContext) store.config, null, new TokenCountUpdate(store, index, null, (byte) 4), 2, null);
                return Unit.INSTANCE;
            }

            // Nothing is unboxed in this case. If obj is not a Continuation, the cast throws
            // ClassCastException before execute runs.
            case 11: {
                // Here obj is the caller's continuation, not a setting value. A suspended execute
                // must be returned as is so that the caller suspends.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                // The store's extra field is cast to ExecutionContext and used as the context. The
                // block is a new RunLambda built from the constants 2, null and tag 27.
                Object exec = ResultUtils.execute(
                        (ExecutionContext) ((VibrationSettings) this.receiver).tokenStore.extra,
                        new RunLambda(2, null, (byte) 27),
                        continuation
                );
                // The check is by identity against the marker. Any other result from execute,
                // including a real value, is dropped and replaced by Unit.
                if (exec == SuspensionState.COROUTINE_SUSPENDED) {
                    return exec;
                }
                // Returned only when execute finished without suspending.
                return Unit.INSTANCE;
            }

            case 12: {
                boolean timeout = (Boolean) obj;
                TokenStore store = ((VibrationSettings) this.receiver).tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) store.scope, (LaunchContext) store.config, null, new TokenUpdate(store, timeout, null, (byte) 0), 2, null);
                return Unit.INSTANCE;
            }

            case 13: {
                boolean urgent = (Boolean) obj;
                TokenStore store = ((VibrationSettings) this.receiver).tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) store.scope, (LaunchContext) store.config, null, new TokenUpdate(store, urgent, null, (byte) 1), 2, null);
                return Unit.INSTANCE;
            }

            case 14: {
                // The float is passed to TokenFloatUpdate with tag 2, the only float case on the
                // token store.
                float progress = ((Number) obj).floatValue();
                TokenStore store = ((VibrationSettings) this.receiver).tokenStore;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) store.scope, (LaunchContext) store.config, null, new TokenFloatUpdate(store, progress, null, (byte) 2), 2, null);
                return Unit.INSTANCE;
            }

            case 15: {
                // Same shape as case 11, but with RunLambda tag 26 instead of 27.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                // Only the RunLambda tag differs from case 11, so a change to one of these cases
                // probably belongs in the other as well.
                Object exec = ResultUtils.execute(
                        (ExecutionContext) ((VibrationSettings) this.receiver).tokenStore.extra,
                        new RunLambda(2, null, (byte) 26),
                        continuation
                );
                if (exec == SuspensionState.COROUTINE_SUSPENDED) {
                    return exec;
                }
                return Unit.INSTANCE;
            }

            case 16: {
                boolean apply = (Boolean) obj;
                Environment4 env = ((VoiceSettings) this.receiver).environment;
                // Tag 4 marks this setting on the voice environment. The default case uses the
                // same update class with tag 0 on the editor environment.
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) env.scope, (LaunchContext) env.config, null, new EnvironmentUpdate(env, apply, null, (byte) 4), 2, null);
                return Unit.INSTANCE;
            }

            case 17: {
                boolean enable = (Boolean) obj;
                Environment4 env = ((VoiceSettings) this.receiver).environment;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) env.scope, (LaunchContext) env.config, null, new EnvironmentUpdate(env, enable, null, (byte) 3), 2, null);
                // Turning the setting off also calls setEnabled(true) directly. This call does not
                // wait for the launched update.
                if (!enable) {
                    env.setEnabled(true);
                }
                // When enable is true, only the launched update runs.
                return Unit.INSTANCE;
            }

            case 18: {
                boolean allow = (Boolean) obj;
                ScopedState state = ((VoiceSettings) this.receiver).state;
                // SettingsUpdate is also used by case 0, but the state here comes from the
                // VoiceSettings receiver, and tag 20 selects the field.
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, allow, null, (byte) 20), 2, null);
                return Unit.INSTANCE;
            }

            case 19: {
                boolean clear = (Boolean) obj;
                ScopedState state = ((VoiceSettings) this.receiver).state;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, clear, null, (byte) 8), 2, null);
                return Unit.INSTANCE;
            }

            case 20: {
                // Applied synchronously on the calling thread, with no coroutine launched.
                boolean converted = (Boolean) obj;
                ((CorrectionSettings) this.receiver).apply(converted);
                // Any exception thrown by apply reaches the caller directly, because no coroutine
                // stands between them.
                return Unit.INSTANCE;
            }

            case 21: {
                // Runs ExtraUpdate on the correction state's extra context and propagates a
                // suspension to the caller.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                // ExtraUpdate runs on the extra context of the same correction state that cases 22
                // to 28 launch on.
                Object exec = ResultUtils.execute(
                        (ExecutionContext) ((CorrectionSettings) this.receiver).state.extra,
                        new ExtraUpdate(2, null, (byte) 0),
                        continuation
                );
                // A suspended run hands the marker back so that the caller waits. A completed run
                // falls through to Unit.
                if (exec == SuspensionState.COROUTINE_SUSPENDED) {
                    return exec;
                }
                return Unit.INSTANCE;
            }

            // For example, kind 22 with value true casts the receiver to CorrectionSettings, takes
            // scope and context from its state, and launches SettingsUpdate(state, true, null,
            // 12).
            case 22: {
                boolean lifecycle = (Boolean) obj;
                ScopedState state = ((CorrectionSettings) this.receiver).state;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, lifecycle, null, (byte) 12), 2, null);
                return Unit.INSTANCE;
            }

            case 23: {
                boolean transform = (Boolean) obj;
                ScopedState state = ((CorrectionSettings) this.receiver).state;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, transform, null, (byte) 11), 2, null);
                return Unit.INSTANCE;
            }

            case 24: {
                boolean analytics = (Boolean) obj;
                ScopedState state = ((CorrectionSettings) this.receiver).state;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, analytics, null, (byte) 5), 2, null);
                return Unit.INSTANCE;
            }

            case 25: {
                boolean validate = (Boolean) obj;
                ScopedState state = ((CorrectionSettings) this.receiver).state;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, validate, null, (byte) 4), 2, null);
                return Unit.INSTANCE;
            }

            // Any exception thrown by setFlag reaches the caller directly, because no coroutine
            // stands between them.
            case 26: {
                // Sets the flag synchronously instead of launching an update.
                boolean finalize = (Boolean) obj;
                ((CorrectionSettings) this.receiver).state.setFlag(finalize);
                return Unit.INSTANCE;
            }

            case 27: {
                boolean update = (Boolean) obj;
                ScopedState state = ((CorrectionSettings) this.receiver).state;
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, update, null, (byte) 7), 2, null);
                return Unit.INSTANCE;
            }

            case 28: {
                boolean reset = (Boolean) obj;
                ScopedState state = ((CorrectionSettings) this.receiver).state;
                // Tag 9 is the last SettingsUpdate tag on the correction state. The tags used
                // there are 12, 11, 5, 4, 7 and 9, for kinds 22 to 25, 27 and 28.
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) state.scope, (LaunchContext) state.config, null, new SettingsUpdate(state, reset, null, (byte) 9), 2, null);
                return Unit.INSTANCE;
            }

            // Every kind from 29 up lands here and casts the receiver to EditorSettings.
            default: {
                // Negative kinds, from -128 to -1, reach this case as well, since the switch
                // matches only 0 to 28.
                boolean spellCheck = (Boolean) obj;
                Environment4 env = ((EditorSettings) this.receiver).environment;
                // The editor environment's scope and context are cast as in case 16, and tag 0
                // selects the field to write.
                kotlinx.coroutines.BuildersKt.launch$default((LaunchScope) env.scope, (LaunchContext) env.config, null, new EnvironmentUpdate(env, spellCheck, null, (byte) 0), 2, null);
                return Unit.INSTANCE;
            }
        }
    }
}
