package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fixed-size ring of floats. head is the oldest slot and size the number of valid entries, never
 * more than capacity.
 */
public final class FloatRingBuffer implements Iterable<Float>, kotlin.jvm.internal.markers.KMappedMarker {
    public final byte capacity;
    public final ArrayList<Float> items;
    public int head = 0;
    public int size = 0;

    public FloatRingBuffer(int capacity) {
        Float zero = 0.0f;
        // Capacity is kept in a byte, so it must be in 1..127 for the modulo arithmetic to match
        // the list size.
        this.capacity = (byte) capacity;
        ArrayList<Float> arrayList = new ArrayList<>(capacity);
        for (int index = 0; index < capacity; index++) {
            arrayList.add(zero);
        }
        this.items = arrayList;
    }

    // Overwrites the oldest entry once the buffer is full.
    public final synchronized void add(Float f) {
        // With capacity 3, head 1 and size 3, the write goes to slot (1+3)%3 = 1, replacing the
        // oldest value, and head moves to 2.
        this.items.set((this.head + this.size) % this.capacity, f);
        int size = this.size;
        byte capacity = this.capacity;
        if (size < capacity) {
            size++;
            this.size = size;
        } else {
            this.head = (this.head + 1) % capacity;
        }
    }

    /**
     * Only the indices are reset; old values stay in the list until later adds overwrite them.
     */
    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
    }

    @Override // java.lang.Iterable
    public final synchronized Iterator<Float> iterator() {
        // head, size and capacity are read under the lock and passed to the iterator together.
        int head = this.head;
        int size = this.size;
        byte capacity = this.capacity;
        List snapshot = CollectionsKt.toList(this.items);
        RingBufferIterator iterator = new RingBufferIterator();
        iterator.start = head;
        iterator.position = head;
        iterator.count = size;
        iterator.capacity = capacity;
        iterator.items = snapshot;
        Logger6.mark();
        return iterator;
    }
}
