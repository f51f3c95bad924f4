package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a snapshot of FloatRingBuffer's slots: count values from start on, wrapping at capacity, the
 * oldest first.
 */
public final class RingBufferIterator implements Iterator<Float>, kotlin.jvm.internal.markers.KMappedMarker {
    public int start;
    public int position;
    public int count;
    public int capacity;
    public List items;

    @Override
    public boolean hasNext() {
        return count > 0;
    }

    @Override
    public Float next() {
        if (count <= 0) {
            throw new NoSuchElementException();
        }
        Float value = (Float) items.get(position);
        position = (position + 1) % capacity;
        count--;
        return value;
    }
}
