/*
 * Serializes tab-model change callbacks. Every overridden method wraps its arguments in a task
 * object and passes it to enqueue. enqueue runs the task at once unless another task is running;
 * in that case the task joins pending and runs afterwards. runAndDrain sets running around each
 * task and, in its finally block, takes the next pending task and runs it, so tasks queued from
 * inside a task run in FIFO order after it returns. selectState picks the primary or secondary
 * iterator for a group and prepares it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public final class DeferredActionQueue extends TabObserver3 {
    /**
     * selectState returns one of these two, based on whether the group id is secondary.
     */
    public ItemIterator primaryState;
    public ItemIterator secondaryState;
    public ItemIterator tertiaryState;
    /**
     * Holds tasks submitted while another runs, in arrival order. It must be non-null before the
     * first task runs, since runAndDrain polls it.
     */
    public LinkedList pending;
    /**
     * True only while runAndDrain executes a task; enqueue reads it to choose between running now
     * and queuing.
     */
    public boolean running;
    public TabScope lastPrimary;
    public TabScope lastSecondary;

    public ItemIterator getGroupState(OfflinePage entity) {
        TabGroupId groupId = entity.getGroupId();
        return selectState(groupId);
    }

    /**
     * Secondary group ids get secondaryState and all others get primaryState. The chosen iterator
     * is prepared on every lookup, before it is returned.
     */
    public ItemIterator selectState(TabGroupId groupId) {
        ItemIterator itemIterator1 = this.primaryState;
        ItemIterator itemIterator2 = this.secondaryState;
        if (groupId.isSecondary()) {
            itemIterator2.prepare();
            return itemIterator2;
        } else {
            itemIterator1.prepare();
            return itemIterator1;
        }
    }

    @Override
    public final void bindTab(TabScope tab, TabBinder handler) {
        // bindTab and unbindTab build the same TabBindTask and differ only in the tag, 0 versus 1.
        enqueue((Runnable)(new TabBindTask(this, tab, handler, (byte)0)));
    }

    @Override
    public final void updateTabData(TabScope tab,ServiceLocator data) {
        // updateTabData and replaceTabData fill StateChangeTask the same way and differ only in
        // the tag, 1 versus 0.
        StateChangeTask task = new StateChangeTask((byte)1);
        task.holder = this;
        task.newState = tab;
        task.payload = data;
        Logger6.trace();
        Runnable runnable = (Runnable)task;
        this.enqueue(runnable);
    }

    @Override
    public final void moveTab(TabScope tab, TabScope tab1, TurboAppRequest programPosition) {
        // tab1 is passed ahead of tab, the same order swapTabs uses with tag 0.
        this.enqueue((Runnable)(new TabPairTask(this, tab1, tab, programPosition, (byte)1)));
    }

    @Override
    public final void reset() {
        // reset and flush share QueueTask with tags 1 and 0.
        this.enqueue((Runnable)(new QueueTask(this, (byte)1)));
    }

    @Override
    public final void addGroup(TabGroupId groupId, ArrayList positions) {
        enqueue((Runnable)(new ActionRunnable5(this, groupId, positions)));
    }

    @Override
    public final void attachGroup(TabGroupId tab, ArrayList tab1, TabScope programPosition) {
        enqueue((Runnable)(new TabGroupTask(this, tab, tab1, programPosition, (byte)14)));
    }

    @Override
    public final void flush() {
        this.enqueue((Runnable)(new QueueTask(this, (byte)0)));
    }

    @Override
    public final void removeTabs(List tabs) {
        RunnableTask3 task = new RunnableTask3((byte)21);
        task.owner = this;
        task.argument = tabs;
        Logger6.trace();
        this.enqueue((Runnable)task);
    }

    @Override
    public final void replaceTabData(TabScope tab, ServiceLocator data) {
        StateChangeTask task = new StateChangeTask((byte)0);
        task.holder = this;
        task.newState = tab;
        task.payload = data;
        Logger6.trace();
        this.enqueue((Runnable)task);
    }

    @Override
    public final void swapTabs(TabScope tab, TabScope tab1, TurboAppRequest programPosition) {
        this.enqueue((Runnable)(new TabPairTask(this, tab1, tab, programPosition, (byte)0)));
    }

    @Override
    public final void unbindTab(TabScope tab, TabBinder handler) {
        enqueue((Runnable)(new TabBindTask(this, tab, handler, (byte)1)));
    }

    @Override
    public final void closeTab(TabScope tab) {
        RunnableTask3 task = new RunnableTask3((byte)22);
        task.owner = this;
        task.argument = tab;
        Logger6.trace();
        this.enqueue((Runnable)task);
    }

    @Override
    public final void selectTab(TabScope tab, int index) {
        this.enqueue((Runnable)(new ErrorTask((DeferredActionQueue)this, tab, index, (byte)17)));
    }

    @Override
    public final void clearPending() {
        PostedTask task = new PostedTask((byte)0);
        task.owner = this;
        Logger6.trace();
        this.enqueue((Runnable)task);
    }

    @Override
    public final void moveTabTo(TabScope tab, int oldIndex, int newIndex) {
        enqueue((Runnable)(new RangeTask(this, tab, oldIndex, newIndex, (byte)2)));
    }

    @Override
    public final void transferTab(TabScope tab, TabGroupId groupId, TabGroupId groupId1, TransferMode transferMode, int tabIndex) {
        enqueue((Runnable)(new TabTransferTask(this, tab, groupId, groupId1, transferMode, tabIndex)));
    }

    @Override
    public final void updateTab(TabScope tab, TurboAppRequest programPosition, boolean skipCache) {
        TabUpdateTask updateTask = new TabUpdateTask((byte)2);
        updateTask.owner = this;
        updateTask.tab = tab;
        updateTask.payload = programPosition;
        updateTask.skipCache = skipCache;
        Logger6.trace();
        Runnable runnable = (Runnable)updateTask;
        this.enqueue(runnable);
    }

    @Override
    public final void linkTabs(TabScope tab, TabScope tab1, RelinkingStrategy relinkingStrategy) {
        enqueue((Runnable)(new TabGroupTask(this, tab1, tab, relinkingStrategy, (byte)15)));
    }

    @Override
    public final void relinkTabs(TabScope tab, TabScope tab1) {
        enqueue((Runnable)(new ActionRunnable5(this, tab1, tab, (byte)19)));
    }

    @Override
    public final void applyChanges(TabBand band) {
        this.enqueue((Runnable)(new DispatchTask4(this, band, (byte)18)));
    }

    @Override
    public final void updateBinding(TabScope tab, TabBindingHandler handler, boolean skipCache) {
        TabUpdateTask updateTask = new TabUpdateTask((byte)1);
        updateTask.owner = this;
        updateTask.tab = tab;
        updateTask.payload = handler;
        updateTask.skipCache = skipCache;
        Logger6.trace();
        Runnable runnable = (Runnable)updateTask;
        this.enqueue(runnable);
    }

    @Override
    public final void putAll(List strategies) {
        this.enqueue((Runnable)(new DispatchTask4(this, strategies, (byte)19)));
    }

    @Override
    public final void insertAt(List data, int index) {
        enqueue((Runnable)(new ListTask(this, data, index, (byte)1)));
    }

    @Override
    public final void addAt(List data, int index) {
        enqueue((Runnable)(new ListTask(this, data, index, (byte)0)));
    }

    @Override
    public final void assignIds(ArrayList policies, UUID instanceId) {
        enqueue((Runnable)(new ActionRunnable5(this, policies, instanceId, (byte)21)));
    }

    @Override
    public final void moveRange(List tab, int start, int end) {
        enqueue((Runnable)(new RangeTask(this, tab, start, end, (byte)1)));
    }

    /**
     * If task A enqueues B and then C while it runs, both wait in pending. After A returns, B runs
     * with running set again, and C runs after B, each in a nested call.
     */
    public final void runAndDrain(Runnable action) {
        LinkedList queue = this.pending;
        this.running = true;

        try {
            action.run();
        } finally {
            // Because this is in finally, queued tasks still run when action throws. running is
            // cleared before polling so the next task goes through the same path, and the
            // exception propagates once the queue is drained.
            this.running = false;
            Runnable next = (Runnable)queue.pollFirst();
            if (next != null) {
                this.runAndDrain(next);
            }

        }
    }

    public final void enqueue (Runnable action) {
        // Called from inside a running task, the new task is deferred rather than nested, so each
        // task finishes before the next starts. Called from outside, it runs on the caller's
        // thread before enqueue returns.
        if (this.running) {
            LinkedList queue = this.pending;
            queue.addLast(action);
        } else {
            this.runAndDrain(action);
        }
    }
}
