/*
 * Implements Function0 as a Kotlin function reference whose invoke picks one receiver action by
 * the kind byte. The receiver is cast to the type that kind expects, so a receiver of another type
 * throws ClassCastException. The single-argument constructor binds a ScreenNavigator's onBackClick
 * as kind 23, and the bridge constructor binds onCrossClicked or onActionClicked. Most kinds
 * return Unit; kind 23 returns a Boolean and kind 24 returns null.
 */
package unnamed;

import J.N;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.speechkit.SpeechKitInitializationDelegate;

public final class CallbackDispatcher10 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Fixed per instance; it selects the branch in invoke and so decides what type receiver must
     * have.
     */
    public final byte kind;

    /**
     * Forwards the reference metadata unchanged and stores kind, so the caller must pair kind with
     * a receiver of the matching type.
     */
    public CallbackDispatcher10(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kind 23 makes invoke run the overlay-then-router back logic and report whether back was
     * consumed.
     */
    public CallbackDispatcher10(Object receiver) {
        super(0, receiver, ScreenNavigator.class, "onBackClick", "onBackClick()Z", 0);
        this.kind = 23;
    }

    /**
     * invoke reads the receiver as a NativeActionsBridge only for kinds 10 and 11.
     */
    public CallbackDispatcher10(NativeActionsBridge bridge, byte kind) {
        // kind 11 references onCrossClicked, any other kind references onActionClicked
        super(0, bridge, NativeActionsBridge.class,
                kind == 11 ? "onCrossClicked" : "onActionClicked",
                kind == 11 ? "onCrossClicked()V" : "onActionClicked()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Only kind 23 uses this; it stays false when neither the overlay nor the router consumes
        // back.
        boolean handled = false;
        switch (kind) {
            case 0:
                {
                    // Kind 0 reports the close with the "decline" value, then sets the closed
                    // state to false.
                    DialogCloseHandler handler = ((DeclineDialogModel) this.receiver).handler;
                    ((EventReporter) handler.reporter).report("dialog_closed", "decline");
                    ((StateCell) handler.closedState).update(null, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 to 9 each launch an ActionsModelTask on the model's scope and
                    // context and differ only in the task byte: 1→7, 2→4, 3→2, 4→8, 5→6, 6→10,
                    // 7→5, 8→3, 9→9.
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 7), 2);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 4), 2);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 2), 2);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 8), 2);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 6), 2);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 10), 2);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 5), 2);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 3), 2);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ActionsModel model = ((ActionsBinding) this.receiver).model;
                    CoroutineLaunch.launch(model.scope, model.context, null, new ActionsModelTask(model, null, (byte) 9), 2);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Kinds 10 and 11 call native code only while nativePointer is non-zero,
                    // passing 18 and 19 respectively; a zero pointer makes the call a no-op that
                    // still returns Unit.
                    long pointer = ((NativeActionsBridge) this.receiver).nativePointer;
                    if (pointer != 0L) {
                        N.VJ(18, pointer);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    long pointer = ((NativeActionsBridge) this.receiver).nativePointer;
                    if (pointer != 0L) {
                        N.VJ(19, pointer);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                ((PlayerControls) this.receiver).play();
                return Unit.INSTANCE;
            case 13:
                ((PlayerControls) this.receiver).pause();
                return Unit.INSTANCE;
            case 14:
                ((PlayerControls) this.receiver).next();
                return Unit.INSTANCE;
            case 15:
                ((PlayerControls) this.receiver).onClose();
                return Unit.INSTANCE;
            case 16:
                ((PlayerControls) this.receiver).previous();
                return Unit.INSTANCE;
            case 17:
                ((Refreshable) this.receiver).refresh();
                return Unit.INSTANCE;
            case 18:
                ((DismissibleView) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 19:
                ((DismissibleView) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 20:
                ((SpeechKitInitializationDelegate) this.receiver).init();
                return Unit.INSTANCE;
            case 21:
                {
                    SoundViewModel viewModel = (SoundViewModel) this.receiver;
                    // getClass() here only forces a NullPointerException on a null receiver before
                    // launching; kinds 21 and 22 differ only in task byte 0 versus 1.
                    viewModel.getClass();
                    CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), viewModel.context, null, new SoundViewModelTask(viewModel, null, (byte) 0), 2);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    SoundViewModel viewModel = (SoundViewModel) this.receiver;
                    viewModel.getClass();
                    CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), viewModel.context, null, new SoundViewModelTask(viewModel, null, (byte) 1), 2);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ScreenNavigator navigator = (ScreenNavigator) this.receiver;
                    OverlayController overlay = navigator.overlay;
                    // The overlay gets the first chance; if it is absent or declines, the router
                    // closes the current screen with BACK_KEY_PRESS, and with no current entry the
                    // result stays false.
                    if (overlay != null && overlay.handleBack()) {
                        handled = true;
                    } else {
                        ScreenEntry entry = navigator.currentEntry;
                        if (entry != null) {
                            handled = navigator.router.closeScreen(entry.id, CloseReason.BACK_KEY_PRESS);
                        }
                    }
                    // Autoboxed to Boolean, unlike the Unit returned by the other kinds.
                    return handled;
                }
            case 24:
                {
                    ((EmptyActionTarget) this.receiver).getClass();
                    return null;
                }
            case 25:
                ((ScreenController) this.receiver).close();
                return Unit.INSTANCE;
            case 26:
                ((ScreenLifecycle) this.receiver).finish();
                return Unit.INSTANCE;
            case 27:
                {
                    CallbackHolder holder = (CallbackHolder) this.receiver;
                    // Kinds 27 and 28 both pass the holder itself to its own callback.
                    holder.callback.invoke(holder);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    CallbackHolder holder = (CallbackHolder) this.receiver;
                    holder.callback.invoke(holder);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind outside 0 to 28 lands here and treats the receiver as a JobHolder;
                    // a null job is skipped, otherwise it is cancelled with a null cause.
                    TaskHandle job = ((JobHolder) this.receiver).job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
