/*
 * Reacts to selection changes in one of two modes chosen by kind. Kind 0 forwards a newly reported
 * item to a SelectionTarget, but reporting the same item again sends null, so a repeat clears the
 * selection. Any other kind records the move between the old and new items' components through a
 * DelegateHolder4 kept in lastSelection, then moves the TabEventDispatcher observer from the old
 * components to the new. target, and for those kinds lastSelection, must be set before the first
 * callback.
 */
package unnamed;

import J.N;

public final class SelectionListener implements SelectionObserver {
    public final byte kind;
    public Object target;

    /**
     * In kind 0 this is the last reported item. Other kinds store the DelegateHolder4 here instead
     * and never overwrite it.
     */
    public Object lastSelection;

    public SelectionListener(byte b) {
        this.kind = b;
    }

    @Override
    public final void onSelectionChanged(SelectionItem oldItem, SelectionItem newItem) {
        switch (kind) {
            case 0:
                SelectionTarget selectionTarget = (SelectionTarget) target;
                // Trace: A selects A; A again selects null; then B selects B.
                if (newItem != null && newItem != lastSelection) {
                    selectionTarget.select(newItem);
                } else {
                    selectionTarget.select(null);
                }
                lastSelection = newItem;
                return;
            default:
                TabEventDispatcher tabEventDispatcher = (TabEventDispatcher) target;
                DelegateHolder4 delegateHolder = (DelegateHolder4) lastSelection;

                BrowserComponents browserComponents_old = (oldItem != null) ? oldItem.components : null;
                BrowserComponents browserComponents_new = (newItem != null) ? newItem.components : null;
                // Three transitions are recorded: components appearing (a native call through the
                // counter pointer, skipped if the counter or its pointer is 0), switching from one
                // set to another, and disappearing. Having no components on either side records
                // nothing.
                if (browserComponents_old == null && browserComponents_new != null) {
                    CounterHolder ch = ((NativeDelegate) delegateHolder.delegate).counter;
                    if (ch != null) {
                        long counterPointer = ch.pointer;
                        if (counterPointer != 0L) {
                            N.VIJOZ(1, 0, counterPointer, browserComponents_new, true);
                        }
                    }
                } else if (browserComponents_old != null && browserComponents_new != null) {
                    delegateHolder.recordWebContentsEvent(browserComponents_old, browserComponents_new.getHandle(), 0);
                } else if (browserComponents_old != null) {
                    delegateHolder.recordNativeEvent(browserComponents_old, 0);
                }
                // The dispatcher is detached from the old components before it is attached to the
                // new ones, so it is not left on the old item.
                if (oldItem != null) {
                    oldItem.components.removeObserver(tabEventDispatcher);
                }
                if (newItem != null) {
                    newItem.components.addObserver(tabEventDispatcher);
                    return;
                }
                return;
        }
    }
}
