/*
 * Record of two FixedField values that decode reads from a ProtoReader and encode writes, both
 * using the single static FieldDescriptor.
 */
package unnamed;

public final class ProtoPairField extends BaseRecord2 {
    public static final FieldDescriptor[] descriptors = {new FieldDescriptor(24, 0)};
    public static final FieldDescriptor DESCRIPTOR = descriptors[0];
    public FixedField first;
    public FixedField second;

    /**
     * Returns null for a null reader. Otherwise it calls mark, takes the version from the tag read
     * against descriptors to build the record, then reads first with 8 and second with 16. close
     * runs in finally even when a read throws.
     */
    public static ProtoPairField decode(ProtoReader protoReader) {
        if (protoReader == null) {
            return null;
        }
        protoReader.mark();
        try {
            int i = protoReader.readTag(descriptors).version;
            ProtoPairField protoPairField = new ProtoPairField(24, i);
            protoPairField.first = FixedField.of(protoReader.readValue(8, false));
            protoPairField.second = FixedField.of(protoReader.readValue(16, false));
            return protoPairField;
        } finally {
            protoReader.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        ProtoWriter2 beginField = protoWriter2.beginField(DESCRIPTOR);
        // Writes first and second in the same order, and with the same 8 and 16 arguments, that
        // decode reads them.
        beginField.writeValue(this.first, 8, false);
        beginField.writeValue(this.second, 16, false);
    }

    public ProtoPairField(int size, int number) {
        super(size, number);
    }
}
