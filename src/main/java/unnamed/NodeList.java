package unnamed;

import java.util.Arrays;

/**
 * A growable list over an array, started from the given array and size.
 */
public final class NodeList {
    public Object[] content;
    public int size;

    public NodeList(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }

    public final void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = item;
    }
}
