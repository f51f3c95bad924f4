/*
 * Renders one list item by index. It unpacks the four invoke arguments and starts loading the
 * block at that index if it is still pending. It then builds or reuses three callbacks bound to
 * the index and passes them, with content, to ItemList5.renderBlock. All inputs come from the
 * public fields, which must be set before invoke runs; state supplies both the block list and the
 * coroutine owner.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentBlockLambda implements ComposeFunction4 {
    public Function2 onRetry;
    public AppCoordinator state;
    public Function1 onSelect;
    public MutableState viewModel;
    public Function2 onDismiss;
    public BlockContent content;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        AppCoordinator state = this.state;
        Function2 onRetry = this.onRetry;
        BlockContent content = this.content;
        MutableState viewModel = this.viewModel;
        Function1 onSelect = this.onSelect;
        Function2 onDismiss = this.onDismiss;
        int index = (Integer) arg1;
        ItemScope scope = (ItemScope) arg2;
        Composer composer = (Composer) arg3;
        int changed = (Integer) arg4;
        // When bits 1 and 2 of changed are both clear, one of them is filled in from
        // composerImpl.d(index): 4 if it returns true, otherwise 2. Later on, indexBits equal to 4
        // forces every callback to be rebuilt.
        if ((changed & 6) == 0) {
            changed |= ((b0n) composer).d(index) ? 4 : 2;
        }
        // Masking with 0x83 keeps bits 0, 1 and 7, and only the value 130 makes shouldRun false.
        // For example, changed 0x86 masks to 0x82, giving false, while 0x84 masks to 0x80, giving
        // true.
        boolean shouldRun = (changed & 0x83) != 130;
        b0n composerImpl = (b0n) composer;
        if (composerImpl.R(changed & 1, shouldRun)) {
            // The block is switched to LoadingBlock before BlockLoadTask is launched. Once that
            // update shows in blocksState, the PendingBlock check no longer matches, so the load
            // is not started twice for the same index.
            if (((ContentBlocksState) ((StateHolder) state.blocksState).getValue()).blocks.get(index) instanceof PendingBlock) {
                state.updateBlock(index, LoadingBlock.INSTANCE);
                kotlinx.coroutines.BuildersKt.launch$default((TaskScope) state.owner, null, null, new BlockLoadTask(state, index, onRetry, null), 3, null);
            }
            int indexBits = changed & 0xe;
            boolean actionChanged = composerImpl.f(viewModel) | indexBits == 4;
            Object action = composerImpl.O();
            SentinelValue empty = RememberSentinel.EMPTY;
            // The value read from composerImpl.O() is reused unless viewModel reports a change
            // through f, indexBits is 4, or the read yields the EMPTY sentinel. The select and
            // dismiss callbacks below follow the same rule with onSelect and onDismiss.
            if (actionChanged || action == empty) {
                DispatchingFunction6 dispatch = new DispatchingFunction6((byte) 1);
                action = dispatch;
                dispatch.index = index;
                dispatch.holder = viewModel;
                Logger6.onLambdaCreated();
                composerImpl.k0(action);
            }
            Function0 clickAction = (Function0) action;
            boolean selectChanged = composerImpl.f(onSelect) | indexBits == 4;
            Object select = composerImpl.O();
            if (selectChanged || select == empty) {
                SelectCallback callback = new SelectCallback((byte) 0);
                select = callback;
                callback.callback = onSelect;
                callback.index = index;
                Logger6.onLambdaCreated();
                composerImpl.k0(select);
            }
            Function0 selectAction = (Function0) select;
            boolean dismissChanged = composerImpl.f(onDismiss) | indexBits == 4;
            Object dismiss = composerImpl.O();
            if (dismissChanged || dismiss == empty) {
                ActionDispatcher8 dispatcher = new ActionDispatcher8((byte) 5);
                dismiss = dispatcher;
                dispatcher.callback = onDismiss;
                dispatcher.index = index;
                Logger6.onLambdaCreated();
                composerImpl.k0(dismiss);
            }
            ItemList5.renderBlock(content, clickAction, selectAction, (Function1) dismiss, composerImpl, 0);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
