package unnamed;

import java.util.Comparator;

/**
 * Orders byte arrays by length, shortest first (ByteArrayPool keeps its buffers sorted so). The kind
 * is the one that its caller gives it.
 */
public final class SizeComparator implements Comparator<Object> {
    public final byte kind;

    public SizeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((byte[]) first).length, ((byte[]) second).length);
    }
}
