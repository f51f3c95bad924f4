/*
 * Record holding one Int32Value. decode reads the header, passes its version to the constructor,
 * then reads the value struct at offset 8, and always finishes the decoder, even when reading
 * throws. encode writes the same descriptor header and the value struct at the same offset.
 */
package unnamed;

public final class Int32Payload extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];
    public Int32Value value;

    public static Int32Payload decode(ProtoInput bytesEnvelope) {
        ProtoReader decoder = Strings.decoderFor(bytesEnvelope);
        try {
            Int32Payload payload = new Int32Payload(decoder.readHeader(DESCRIPTORS).version);
            payload.value = Int32Value.decode(decoder.readStruct(8, false));
            return payload;
        } finally {
            // Runs even if reading the header or the struct throws.
            decoder.finish();
        }
    }

    @Override // unnamed.BaseRecord2
    public final void encode(ProtoWriter2 writer) {
        writer.writeHeader(DESCRIPTOR).writeStruct(this.value, 8, false);
    }

    public Int32Payload(int i) {
        super(16, i);
    }
}
