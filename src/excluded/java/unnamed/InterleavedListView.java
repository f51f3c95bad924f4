/*
 * Immutable list view that reads every other slot of a shared array, starting at slot 0 or 1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class InterleavedListView extends ImmutableList {
    public final transient Object[] elements;
    public final transient boolean oddOffset;
    public final transient int length;

    public InterleavedListView(Object[] elements, int offset, int length) {
        this.elements = elements;
        // Any nonzero offset selects the second slot of each pair, so offset 3 reads like offset
        // 1.
        this.oddOffset = offset != 0;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // For example, with oddOffset true, i = 2 reads elements[5]; the index is checked first
        // against length, not against the array size.
        Preconditions2.checkIndex(i, this.length);
        // elements are stored in pairs; oddOffset picks the second of each pair
        Object obj = this.elements[(i * 2) + (this.oddOffset ? 1 : 0)];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
