/*
 * Pairs a byte tag, fixed at construction, with a value slot that can be freely reassigned.
 */
package unnamed;

public final class ByteTagHolder2 {
    public final byte tag;
    public Object value;

    private final void consume(TaggedRequestKey taggedRequestKey) {
    }

    public ByteTagHolder2(byte b) {
        this.tag = b;
    }
}
