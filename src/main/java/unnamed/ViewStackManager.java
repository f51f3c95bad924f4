/*
 * Keeps a stack of entries whose views are added to or removed from the host container, with the
 * top entry at the front of the list. show and hide animate through the container's
 * LayoutTransition when the host owner is started and the window is visible; otherwise they act
 * immediately. Only one operation runs at a time: while busy is set, requests wait in
 * pendingActions, and finishTransition clears the flag and starts the next one. An animated
 * operation leaves busy set until finishTransition is called; the constructor registers a
 * StackTransitionListener bound to this manager.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;

import java.util.LinkedList;

public final class ViewStackManager {

    /**
     * True from the start of an operation until finishTransition; show and hide queue requests
     * instead of acting while it is set.
     */
    public boolean busy;

    public StackEntry animatingEntry;

    /**
     * The front is the top entry: offerFirst pushes and pollFirst pops.
     */
    public final LinkedList stack = new LinkedList<>();

    public final LinkedList pendingActions = new LinkedList<>();

    public final DebugLogger logger = DebugLogger.DEFAULT;

    public final StackHost host;

    public ViewStackManager(StackHost host) {
        this.host = host;
        StackTransitionListener listener = new StackTransitionListener();
        listener.manager = this;
        Logger8.ensureInitialized();
        host.layoutTransition.addTransitionListener(listener);
    }

    public final void removeEntry(StackEntry entry, boolean animated) {
        logger.getClass();
        LinkedList stack = this.stack;
        boolean isTop = entry.equals(stack.peekFirst());
        StackHost host = this.host;
        if (isTop) {
            // The entry below becomes visible (0 is View.VISIBLE) before the top view is removed,
            // so it shows as the top leaves.
            if (stack.size() > 1) {
                StackEntry next = (StackEntry) stack.get(1);
                if (next != null) {
                    host.setViewVisibility(0, next.getView());
                }
            }
            View view = ((StackEntry) stack.pollFirst()).getView();
            if (animated) {
                host.container().removeView(view);
                return;
            }
            // Remove without the disappearing animation
            LayoutTransition transition = host.layoutTransition;
            // Type 3 is LayoutTransition.DISAPPEARING; it is re-enabled right after so later
            // removals still animate.
            transition.disableTransitionType(3);
            host.container().removeView(view);
            transition.enableTransitionType(3);
            return;
        }
        if (stack.contains(entry)) {
            stack.remove(entry);
            View view = entry.getView();
            LayoutTransition transition = host.layoutTransition;
            transition.disableTransitionType(3);
            host.container().removeView(view);
            transition.enableTransitionType(3);
            // No animation runs for an entry below the top, so finish right away
            if (animated) {
                entry.onRemoved();
                finishTransition();
            }
        }
    }

    public final void addEntry(StackEntry entry, boolean animated) {
        // A view that already has a parent is not added again; finishTransition still releases
        // busy so the queue does not stall.
        if (entry.getView().getParent() != null) {
            finishTransition();
            return;
        }
        this.stack.offerFirst(entry);
        entry.getView().setVisibility(View.VISIBLE);
        StackHost host = this.host;
        if (animated) {
            View view = entry.getView();
            host.container().addView(view);
        } else {
            // Add without the appearing animation
            View view = entry.getView();
            LayoutTransition transition = host.layoutTransition;
            transition.disableTransitionType(2);
            // Type 2 is LayoutTransition.APPEARING; index -1 appends the view at the end.
            host.container().addView(view, -1);
            transition.enableTransitionType(2);
        }
        logger.getClass();
    }

    public final void finishTransition() {
        animatingEntry = null;
        busy = false;
        LinkedList pendingActions = this.pendingActions;
        // Only one queued action runs per call; busy is already cleared, so it can start at once.
        if (!pendingActions.isEmpty()) {
            ((Runnable) pendingActions.poll()).run();
        }
    }

    public final void hide(StackEntry entry) {
        if (busy) {
            enqueue(new HideTask(this, entry));
            return;
        }
        if (!stack.contains(entry)) {
            return;
        }
        StackHost host = this.host;
        // Window visibility 0 is View.VISIBLE; a stopped owner or a hidden window removes the
        // entry without animation.
        if (host.owner.isStarted() && host.container().getWindowVisibility() == 0) {
            busy = true;
            this.animatingEntry = entry;
            removeEntry(entry, true);
            return;
        }
        hideImmediately(entry);
    }

    public final void hideImmediately(StackEntry entry) {
        if (busy) {
            enqueue(new HideTask(this, entry));
            return;
        }
        if (!stack.contains(entry)) {
            return;
        }
        busy = true;
        removeEntry(entry, false);
        entry.onRemoved();
        finishTransition();
    }

    public final void enqueue(Runnable runnable) {
        LinkedList pendingActions = this.pendingActions;
        // A task equal to one already queued is dropped, so repeated requests collapse into one.
        if (!pendingActions.contains(runnable)) {
            pendingActions.offer(runnable);
        }
    }

    public final void show(StackEntry entry) {
        if (busy) {
            enqueue(new KeyedTask(this, entry));
            return;
        }
        if (stack.contains(entry)) {
            return;
        }
        StackHost host = this.host;
        if (host.owner.isStarted() && host.container().getWindowVisibility() == 0) {
            busy = true;
            this.animatingEntry = entry;
            addEntry(entry, true);
            return;
        }
        showImmediately(entry);
    }

    public final void showImmediately(StackEntry entry) {
        if (busy) {
            enqueue(new KeyedTask(this, entry));
            return;
        }
        LinkedList stack = this.stack;
        if (stack.contains(entry)) {
            return;
        }
        busy = true;
        // Checked before addEntry, because for a view that already has a parent addEntry only
        // calls finishTransition, and this call must then skip onAdded.
        boolean hasParent = entry.getView().getParent() != null;
        addEntry(entry, false);
        if (hasParent) {
            return;
        }
        entry.onAdded();
        if (stack.size() > 1) {
            StackEntry previous = (StackEntry) stack.get(1);
            if (previous != null) {
                View view = previous.getView();
                // The entry now second is set to 8 (View.GONE) so only the new top is shown.
                host.setViewVisibility(8, view);
            }
        }
        finishTransition();
    }
}
