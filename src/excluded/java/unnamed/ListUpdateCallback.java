/*
 * Reacts to a changed item list by launching a ListUpdateJob for it in the owner's coroutine
 * scope.
 */
package unnamed;

import java.util.List;

public final class ListUpdateCallback implements ListListener {
    public ViewModelOwner owner;

    @Override
    public final void onItemsChanged(List items) {
        ViewModelOwner owner = this.owner;
        Coroutines.launch(owner.scope, null, null, new ListUpdateJob(owner, items, null), 3);
    }
}
