/*
 * Starts a background task over a copy of the presenter's current list items and keeps the
 * callback chain that receives its result.
 */
package unnamed;

import java.util.ArrayList;

public final class ListLoader implements Loadable {
    public ChainedCallback subscription;
    public ScreenPresenter2 presenter;

    @Override
    public final void load() {
        DispatchingCallback dispatchingCallback = new DispatchingCallback((byte) 4);
        dispatchingCallback.owner = this;
        Logger6.touch();
        ChainedCallback chainedCallback = new ChainedCallback(dispatchingCallback, null);
        ListState listState = (ListState) this.presenter.store.current.get();
        ItemCollection2 itemCollection2 = listState.items;
        // Copying into a new ArrayList fixes the items at load time, so later store updates do not
        // change what the task sees.
        ArrayList list = new ArrayList<>(itemCollection2);
        TaskCallable taskCallable = new TaskCallable((byte) 6);
        taskCallable.items = list;
        Logger6.touch();
        AppUtils.postCallableAsFuture(taskCallable, 2).subscribe(chainedCallback, null);
        this.subscription = chainedCallback;
    }
}
