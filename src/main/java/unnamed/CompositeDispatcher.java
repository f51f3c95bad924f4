/*
 * Sends an event to each non-null handler in a ResumableList, in index order. The iteration depth
 * is raised before the walk, and endIteration is called once no handler is left. The size is read
 * once at the start, so handlers added during dispatch are not called for this event.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeDispatcher implements EventHandler2 {
    public final ResumableList listeners = new ResumableList();

    @Override
    public final void handleEvent(Event event) {
        ResumableList list = this.listeners;
        list.iterationDepth++;
        ArrayList items = list.items;
        int size = items.size();
        int nextListenerIndex = 0;
        boolean wasEmpty = false;
        while (true) {
            int listenerIndex = nextListenerIndex;
            // Null slots are skipped; reaching size means every handler has been called.
            while (listenerIndex < size && items.get(listenerIndex) == null) {
                listenerIndex++;
            }
            boolean hasListener = listenerIndex < size;
            if (!wasEmpty && !hasListener) {
                wasEmpty = true;
                list.endIteration();
            }
            if (hasListener) {
                int firstListenerIndex = nextListenerIndex;
                while (firstListenerIndex < size && items.get(firstListenerIndex) == null) {
                    firstListenerIndex++;
                }
                if (firstListenerIndex >= size) {
                    if (!wasEmpty) {
                        list.endIteration();
                    }
                    Logger3.traceEnd();
                    return;
                }
                nextListenerIndex = firstListenerIndex + 1;
                ((EventHandler2) items.get(firstListenerIndex)).handleEvent(event);
            } else {
                return;
            }
        }
    }
}
