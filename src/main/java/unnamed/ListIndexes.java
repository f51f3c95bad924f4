package unnamed;

import java.util.List;

/**
 * Maps indexes of a reversed view of a list to indexes of the list.
 */
public final class ListIndexes {
    private ListIndexes() {
    }

    /**
     * The list index of the element at index in the reversed view.
     */
    public static int toElementIndex(int index, List view) {
        int lastIndex = view.size() - 1;
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }

    /**
     * The list position (for add and iterators) of position index in the reversed view.
     */
    public static int toPositionIndex(int index, List view) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }
}
