/*
 * The single ASN.1 NULL primitive: it is never constructed, has no content bytes and prints as
 * NULL.
 */
package unnamed;

public final class NullValue extends AsnPrimitive {
    public static final NullValue INSTANCE = new NullValue();
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean includeTag) {
        // The length is computed for empty content, with or without the tag as requested.
        return DataAdapter.computeSizeWithFlag(0, includeTag);
    }

    @Override
    public final String toString() {
        return "NULL";
    }
}
