/*
 * Abstract random-access list type that leaves two index-based operations to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IndexedRandomAccessList extends BaseIndexedList implements RandomAccess, IndexedAccess {
    public abstract void replaceAt(final int index);

    public abstract int elementAt(final int index);
}
