/*
 * A record with a single pointer field that holds an EnvelopeHeader, encoded and decoded through
 * the one FieldDescriptor in FIELD_DESCRIPTORS.
 */
package unnamed;

final public class SizedMessage extends BaseRecord2 {

    public EnvelopeHeader header;


    public static final FieldDescriptor[] FIELD_DESCRIPTORS = {new FieldDescriptor(16, 0)};

    public SizedMessage(int i) {
        super(16, i);
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        // Writes header at sizeDescriptor's data offset with the arguments 8 and true, which
        // parseFrom mirrors with readPointer(8, true).
        protoWriter2.atDataOffset(sizeDescriptor).write(header, 8, true);
    }

    /**
     * Declared after FIELD_DESCRIPTORS, so static initialisation has already filled the array when
     * this reads its first entry.
     */
    public static final FieldDescriptor sizeDescriptor = FIELD_DESCRIPTORS[0];

    public static SizedMessage parseFrom(ProtoInput i) {
        ProtoInput incomingEnvelope = i;
        ProtoReader protoReader = StringFormat.newReader(incomingEnvelope);
        try {
            int i2 = protoReader.readHeader(FIELD_DESCRIPTORS).version;
            SizedMessage sizedMessage = new SizedMessage(i2);
            sizedMessage.header = EnvelopeHeader.decode(protoReader.readPointer(8, true));
            return sizedMessage;
        } finally {
            // The reader is released even when readHeader or decode throws.
            protoReader.release();
        }
    }
}
