package unnamed;

import java.util.ArrayList;

/**
 * A stack of items in the order they were pushed.
 */
public final class QueueBlock {
    public final ArrayList<Object> items = new ArrayList<>();

    public final void push(Object item) {
        items.add(item);
    }
}
