/*
 * Encodes and decodes a record with two string fields, text and tag, through a reader and writer
 * keyed by field descriptors. Text uses slot 8 and tag uses slot 16 in both directions, so encode
 * and decode must keep these numbers in step.
 */
package unnamed;

public final class TextPayload extends BaseRecord2 {
    public static final FieldDescriptor DESCRIPTOR;
    public static final FieldDescriptor[] DESCRIPTORS;
    public String tag;
    public String text;

    static {
        // The single descriptor uses 24, the same value decode passes as the first constructor
        // argument.
        FieldDescriptor[] descriptors = {new FieldDescriptor(24, 0)};
        DESCRIPTORS = descriptors;
        DESCRIPTOR = descriptors[0];
    }

    public static TextPayload decode(ProtoReader reader) {
        // A null reader yields null rather than an empty payload.
        if (reader == null) {
            return null;
        }
        reader.begin();
        try {
            int version = reader.readHeader(DESCRIPTORS).version;
            TextPayload textPayload = new TextPayload(24, version);
            textPayload.text = reader.readString(8, false);
            textPayload.tag = reader.readString(16, false);
            return textPayload;
        } finally {
            // end runs even when reading throws, keeping it paired with begin.
            reader.end();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter) {
        ProtoWriter2 writer = protoWriter.beginStruct(DESCRIPTOR);
        writer.writeString(8, this.text, false);
        writer.writeString(16, this.tag, false);
    }

    public TextPayload(int i, int i2) {
        super(i, i2);
    }
}
