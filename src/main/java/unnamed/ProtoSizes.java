package unnamed;

import com.squareup.wire.ProtoAdapter;

/**
 * Sums the encoded sizes of Wire message fields.
 */
public final class ProtoSizes {
    private ProtoSizes() {
    }

    /** Returns size plus the encoded size of value under tag. */
    public static int plusEncodedSize(Object value, ProtoAdapter adapter, int tag, int size) {
        return size + adapter.encodedSizeWithTag(tag, value);
    }
}
