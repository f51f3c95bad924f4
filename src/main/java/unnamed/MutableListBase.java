package unnamed;

import kotlin.collections.AbstractMutableList;

/**
 * The base of mutable lists that are views of another list.
 */
public abstract class MutableListBase extends AbstractMutableList {
    public MutableListBase(int modCount) {
        this.modCount = modCount;
    }
}
