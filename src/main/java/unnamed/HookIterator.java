package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Iterates the registered hooks; rewind starts the scan again from the first one. */
public final class HookIterator implements Iterator<Object> {
    public final List<Object> items = new ArrayList<>();
    private int index;

    public final void rewind() {
        index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        return items.get(index++);
    }
}
