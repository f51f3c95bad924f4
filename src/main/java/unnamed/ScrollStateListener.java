/*
 * Runs queued actions after a RecyclerView scroll-state change. onScrollStateChanged posts this
 * listener to the queue's target when actions are pending. On that later turn, run executes each
 * pending action in order and then clears the list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener implements Runnable {
    public final ScrollActionQueue queue;

    public ScrollStateListener(ScrollActionQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ScrollActionQueue queue = this.queue;
        // With nothing pending, nothing is posted, so an idle list causes no extra posts.
        if (queue.pendingActions.isEmpty()) {
            return;
        }
        queue.target.post(this);
    }

    @Override
    public final void run() {
        ScrollActionQueue queue = this.queue;
        ItemList6 pendingActions = queue.pendingActions;
        // When the queue is busy nothing is run or posted again, so pending actions wait for the
        // next scroll-state change.
        if (queue.isBusy()) {
            return;
        }
        ItemIterator iterator = StringFormat.iterator(pendingActions, pendingActions);
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
        // The list is cleared only after every action has run, so an action that throws leaves the
        // whole list in place.
        pendingActions.clear();
    }
}
