package unnamed;

import java.util.Iterator;

/**
 * An iterator over ints that hands them out unboxed through nextInt; next boxes the same value.
 */
public abstract class IntIteratorBase implements Iterator<Integer> {
    public final int kind;

    public IntIteratorBase(int kind) {
        this.kind = kind;
    }

    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
