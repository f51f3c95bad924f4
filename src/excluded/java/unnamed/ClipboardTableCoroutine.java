/*
 * Reacts to one value for a ChatController owner, either updating the clipboard table or starting
 * activation work in the owner's chat store. invoke is the entry point: it builds a fresh instance
 * through create, which stores the incoming value in result, then runs invokeSuspend on that
 * instance with Unit. The owner's clipboardTableView, chatStore and refreshClipboard are the
 * shared state it touches. Both branches finish in one pass and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;
import kotlin.reflect.KProperty;

/**
 * One class serves two coroutine bodies chosen by kind. Kind 0 handles a PreferenceValue holding a
 * Boolean; any other kind handles a BooleanPair.
 */
public final class ClipboardTableCoroutine extends SuspendLambdaWithArity implements Function2 {

    /**
     * Set only by create; invokeSuspend casts it to the type its kind expects.
     */
    public Object result;
    /**
     * Picks the branch in every switch; create passes 0 on as 0 and turns any other value into 1.
     */
    public final byte kind;
    public final ChatController owner;

    public ClipboardTableCoroutine(ChatController owner, kotlin.coroutines.Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each call makes a new instance instead of reusing this one, so an earlier run's result is
     * never overwritten.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                ClipboardTableCoroutine state = new ClipboardTableCoroutine(this.owner, continuation, (byte) 0);
                state.result = obj;
                return state;
            default:
                ClipboardTableCoroutine state2 = new ClipboardTableCoroutine(this.owner, continuation, (byte) 1);
                state2.result = obj;
                return state2;
        }
    }

    /**
     * A value of the wrong type fails its cast here with ClassCastException, before any view or
     * store work runs.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return ((ClipboardTableCoroutine) create((PreferenceValue) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ClipboardTableCoroutine) create((BooleanPair) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown before result is read, so the view is left
                // untouched.
                kotlin.ResultKt.throwOnFailure(result);
                PreferenceValue pref = (PreferenceValue) this.result;
                // The value is cast to Boolean. Enabled rebuilds the table items and disabled only
                // updates the empty state. A missing view skips both, but refreshClipboard still
                // runs.
                boolean isEnabled = ((Boolean) pref.getValue()).booleanValue();
                ClipboardTableView clipboardTableView = this.owner.clipboardTableView;
                if (isEnabled) {
                    if (clipboardTableView != null) {
                        clipboardTableView.rebuildItems(false);
                    }
                } else if (clipboardTableView != null) {
                    clipboardTableView.updateEmptyState();
                }
                KProperty[] descriptor2Arr = ChatController.delegatedProperties;
                this.owner.refreshClipboard();
                return Unit.INSTANCE;
            default:
                SuspendState suspendState2 = SuspendState.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Activation work is launched in chatStore's scope only when first is true.
                // Otherwise nothing happens.
                if (((BooleanPair) this.result).first) {
                    ChatStore chatStore = this.owner.chatStore;
                    LambdaDispatcher4 lambdaDispatcher4 = new LambdaDispatcher4((byte) 11);
                    lambdaDispatcher4.target = chatStore;
                    Logger6.trace();
                    // The mask 3 leaves context and start at their defaults; launch returns at
                    // once and this method does not wait for the activation coroutine.
                    kotlinx.coroutines.BuildersKt.launch$default(chatStore.scope, null, null, new ActivationCoroutine(chatStore, lambdaDispatcher4, null, (byte) 29), 3, null);
                }
                return Unit.INSTANCE;
        }
    }
}
