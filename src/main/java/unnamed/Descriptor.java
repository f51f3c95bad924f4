/*
 * Record with one string value, read from and written to a message through a single field
 * descriptor.
 */
package unnamed;

public final class Descriptor extends BaseRecord2 {
    public static final FieldDescriptor[] _fieldDescriptors;
    public static final FieldDescriptor _f_value;
    public String value;

    static {
        _fieldDescriptors = new FieldDescriptor[]{new FieldDescriptor(16, 0)};
        _f_value = Descriptor._fieldDescriptors[0];
    }

    public Descriptor(int fieldCount) {
        super(16, fieldCount);
    }

    public static Descriptor decode(ProtoInput incomingEnvelope0) {
        ProtoReader byteBuffer1 = Strings.reader(incomingEnvelope0);
        try {
            // The version in the header returned by readField becomes the constructor's
            // fieldCount; the value is then read as field 8.
            int fieldCount2 = byteBuffer1.readField(Descriptor._fieldDescriptors).version;
            Descriptor descriptor0 = new Descriptor(fieldCount2);
            descriptor0.value = byteBuffer1.readString(8, false);
            return descriptor0;
        } finally {
            byteBuffer1.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 outgoingEnvelope0) {
        // Writes value under field 8, the same number decode reads.
        outgoingEnvelope0.writeField(Descriptor._f_value).writeString(8, this.value, false);
    }
}
