/*
 * Adapts AbstractCollection so that size() always reports the abstract elementCount(); subclasses
 * supply that count and the iterator. The int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ElementCountCollection extends AbstractCollection implements Collection, ElementCounted {

    public abstract int elementCount();

    @Override
    public final int size() {
        return elementCount();
    }

    public ElementCountCollection() {
    }

    public ElementCountCollection(int i) {
    }
}
