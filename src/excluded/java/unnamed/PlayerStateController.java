/*
 * Keeps the island state's mode in step with a result provider. setCurrentSource switches the mode
 * to a TabMode carrying the provider, and reset restores the default mode. getTab returns the
 * provider's result only while the mode is a TabMode with a provider. collectResult starts a
 * coroutine on scope for the given source.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlayerStateController implements BottomBarPresenter {
    public CoroutineScope scope;
    public StateHolder stateHolder;
    public Semaphore2 listener;

    @Override
    public final IslandTab getTab() {
        IslandMode mode = stateHolder.state.mode;
        ResultProvider2 source = null;
        // Any mode other than TabMode, or a TabMode with a null provider, leads to a null result.
        TabMode tabMode = mode instanceof TabMode ? (TabMode) mode : null;
        if (tabMode != null) {
            source = tabMode.provider;
        }
        if (source != null) {
            return source.getResult();
        }
        return null;
    }

    @Override
    public final void reset() {
        StateHolder holder = stateHolder;
        // setCurrentSource uses the same argument list, differing only in the mode passed.
        holder.update(IslandState.copy(holder.state, null, 0, 0, false, false, null, null, null, null, false, 0, IslandModeDefault.INSTANCE, false, 0, null, 30719));
    }

    @Override
    public final void collectResult(ResultProvider2 source) {
        // UNDISPATCHED runs the coroutine on the caller's thread until its first suspension point.
        kotlinx.coroutines.BuildersKt.launch$default(this.scope, null, CoroutineStart.UNDISPATCHED, new PlayerStateCoroutine(this, source, null), 1, null);
    }

    public final void setCurrentSource(ResultProvider2 source) {
        StateHolder holder = this.stateHolder;
        IslandState state = holder.state;
        TabMode tabMode = new TabMode();
        tabMode.provider = source;
        Logger8.log();
        // The TabMode gets the provider before the state update, so getTab can see it as soon as
        // update returns.
        holder.update(IslandState.copy(state, null, 0, 0, false, false, null, null, null, null, false, 0, tabMode, false, 0, null, 30719));
    }
}
