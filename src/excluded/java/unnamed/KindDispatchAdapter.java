/*
 * Converts values according to a kind byte fixed at construction, and hands any kind it does not
 * handle to the superclass.
 */
package unnamed;

public final class KindDispatchAdapter extends ResultHolder2 {
    @Override
    public Value2 encodeExplicit(SequenceValue sequence) {
        // Kind 5 returns the sequence unchanged, and kinds 0, 4 and 6 convert it. Kinds 1 to 3 and
        // all others defer to the superclass.
        switch (kind) {
            case 0:
                return sequence.toBitString();
            case 4:
                return sequence.toOctetString();
            case 5:
                return sequence;
            case 6:
                return sequence.toExternal();
            default:
                return super.encodeExplicit(sequence);
        }
    }

    @Override
    public Value2 encodePrimitive(OctetStringValue octets) {
        // Kinds 0 to 3 build a new value from the raw contents, and kind 4 returns the octets
        // themselves. Any other kind defers to the superclass.
        switch (kind) {
            case 0:
                return BitStringValue.fromContents(octets.contents);
            case 1:
                return BytesValue.fromContents(octets.contents);
            case 2:
                return NumberValue.fromContents(octets.contents);
            case 3:
                return IdentifierValue.create(false, octets.contents);
            case 4:
                return octets;
            default:
                return super.encodePrimitive(octets);
        }
    }

    public final byte kind;

    public KindDispatchAdapter(Class cls, byte b) {
        // The superclass always receives 0, whatever kind is stored here.
        super((byte) 0, cls);
        this.kind = b;
    }
}
