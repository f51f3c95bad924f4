package unnamed;

import java.util.Arrays;

/**
 * A growable list of longs, kept as a primitive array; size is the number of values added.
 */
public final class LongList {
    public int size;
    private long[] values;

    public LongList(int capacity) {
        this.values = new long[Math.max(capacity, 1)];
    }

    public final void add(long value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public final void addAll(long[] more) {
        for (long value : more) {
            add(value);
        }
    }

    public final long get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        }
        return this.values[index];
    }
}
