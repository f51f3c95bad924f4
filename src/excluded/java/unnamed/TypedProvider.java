/*
 * Converts ASN values according to typeTag and falls back to AsnTypeProvider for any tag it does
 * not handle.
 */
package unnamed;

public final class TypedProvider extends AsnTypeProvider {

    public final byte typeTag;

    public TypedProvider(Class cls, byte typeTag) {
        super(cls, (byte) 0);
        this.typeTag = typeTag;
    }

    @Override
    public AsnPrimitive fromConstructed(AsnSequenceValue sequence) {
        // For constructed input, tag 0 converts the sequence, tag 2 returns it unchanged and tag 3
        // converts it in sorted form.
        switch (this.typeTag) {
            case 0:
                return sequence.toPrimitive();
            case 2:
                return sequence;
            case 3:
                return sequence.toSortedPrimitive();
            default:
                return super.fromConstructed(sequence);
        }
    }

    @Override
    public AsnPrimitive fromPrimitive(BytesField bytesField) {
        int tag = this.typeTag;
        if (tag != 0) {
            // For primitive input, tag 0 reads the bytes as a byte value and tag 1 as a flagged
            // value created with false.
            return tag != 1 ? super.fromPrimitive(bytesField) : AsnFlaggedValue.create(false, bytesField.getBytes());
        }
        return AsnByteValue.fromBytes(bytesField.getBytes());
    }
}
