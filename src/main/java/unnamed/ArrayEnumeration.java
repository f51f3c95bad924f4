/*
 * Enumerates a sequence's elements array starting at index, moving index on by one per element;
 * both fields must be set before use.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumeration implements Enumeration {
    public EncodableSequence array;
    public int index;

    @Override
    public final boolean hasMoreElements() {
        return array.elements.length > index;
    }

    @Override
    public final Object nextElement() {
        int current = index;
        EncodableSequence sequence = array;
        Encodable[] elements = sequence.elements;
        // Past the end it calls Logger2.noSuchElement, and if that returns, the method gives null
        // without moving index.
        if (current < elements.length) {
            index = current + 1;
            return elements[current];
        } else {
            Logger2.noSuchElement();
            return null;
        }
    }
}
