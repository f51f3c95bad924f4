/*
 * Growable list of primitive long values. elements is the backing array and size counts its live
 * leading slots, so get, equals, hashCode and toString ignore slots at size and beyond.
 */
package unnamed;

import java.util.Arrays;
import kotlin.ranges.RangesKt;

public final class LongArrayList {
    public int size;
    public long[] elements;

    public LongArrayList() {
        this(16);
    }

    public final void add(long value) {
        int neededCapacity = this.size + 1;
        if (this.elements.length < neededCapacity) {
            // Growth takes the larger of the needed size and 1.5 times the length: a full 16-slot
            // array grows to 24, while an empty one grows to 1 because 0 * 3 / 2 is 0.
            long[] copyOf = Arrays.copyOf(this.elements, Math.max(neededCapacity, (this.elements.length * 3) / 2));
            this.elements = copyOf;
        }
        long[] array = this.elements;
        int i = this.size;
        array[i] = value;
        this.size = i + 1;
    }

    public final long get(int index) {
        boolean inBounds = false;
        // Only indexes 0 to size - 1 are valid, even when the backing array is longer.
        if (index >= 0 && index < this.size) {
            inBounds = true;
        }
        if (inBounds) {
            return this.elements[index];
        }
        androidx.collection.internal.RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongArrayList) {
            LongArrayList that = (LongArrayList) other;
            if (that.size == this.size) {
                long[] thisElements = this.elements;
                long[] thatElements = that.elements;
                kotlin.ranges.IntRange until = RangesKt.until(0, this.size);
                int start = until.getFirst();
                int endInclusive = until.getLast();
                // Zero-size lists land here with the range 0..-1, so any two empty lists are equal
                // whatever their capacity.
                if (start > endInclusive) {
                    return true;
                }
                while (thisElements[start] == thatElements[start]) {
                    if (start == endInclusive) {
                        return true;
                    }
                    start++;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int code = 0;
        for (int i = 0; i < this.size; i++) {
            // Each element's hash is multiplied by 31 and summed, so [1, 2] and [2, 1] give the
            // same code.
            code += Long.hashCode(this.elements[i]) * 31;
        }
        return code;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < this.size; i++) {
            long value = this.elements[i];
            if (i != 0) {
                sb.append(", ");
            }
            if (i == -1) {
                sb.append("...");
                break;
            }
            sb.append(value);

        }
        sb.append("]");
        return sb.toString();
    }

    public LongArrayList(int initialCapacity) {
        // A capacity of 0 uses the library's shared empty long array instead of allocating one.
        this.elements = initialCapacity == 0 ? androidx.collection.LongSetKt.getEmptyLongArray() : new long[initialCapacity];
    }
}
