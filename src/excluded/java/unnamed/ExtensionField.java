/*
 * Holds one payload that parse decodes from an incoming envelope and encode writes back, both
 * using field number 8 with the flag false, so the two directions stay symmetric.
 */
package unnamed;

public final class ExtensionField extends BaseRecord2 {
    public static final FieldDescriptor[] fieldDescriptors;
    public static final FieldDescriptor payloadDescriptor;

    public PayloadHolder payload;

    static {
        // A single descriptor built with 16 and 0; payloadDescriptor is that same entry.
        FieldDescriptor[] descriptors = new FieldDescriptor[] {
                new FieldDescriptor(16, 0)
        };
        fieldDescriptors = descriptors;
        payloadDescriptor = descriptors[0];
    }

    public ExtensionField(int tag) {
        super(16, tag);
    }

    public static ExtensionField parse(IncomingEnvelope envelope) {
        Reader r = ReaderFactory.open(envelope);
        try {
            // The tag comes from matching the header against fieldDescriptors, and the finally
            // block closes the reader even when reading throws.
            int tag = r.readHeader(fieldDescriptors).tag;
            ExtensionField result = new ExtensionField(tag);
            result.payload = PayloadHolder.fromValue(r.readField(8, false));
            return result;
        } finally {
            r.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.field(payloadDescriptor).write(this.payload, 8, false);
    }
}
