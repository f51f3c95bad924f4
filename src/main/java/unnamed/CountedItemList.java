/*
 * Holds an item list and a counter that advance raises by 1000 per call; toString prints each item
 * followed by a space, then the counter in brackets, such as "a b [2000]".
 */
package unnamed;

import java.util.ArrayList;

public final class CountedItemList {
    public ArrayList items;
    public int counter;

    public CountedItemList() {
        this.items = null;
        this.counter = 0;
    }

    public final void advance() {
        this.counter += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // items starts null, so it must be assigned before toString is called.
        for (Object o : this.items) {
            sb.append((CountedItem) o);
            sb.append(' ');
        }
        sb.append('[');
        sb.append(this.counter);
        sb.append(']');
        return sb.toString();
    }
}
