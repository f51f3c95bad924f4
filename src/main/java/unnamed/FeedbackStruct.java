/*
 * A struct with title, url, image and a hidden flag, stored at offsets 8, 16, 24 and 32 of a
 * 40-size body that is described by the single FieldDescriptor built in the static block. encode
 * and decode use the same offsets, so any field move must be made in both.
 */
package unnamed;

public final class FeedbackStruct extends BaseRecord2 {

    public static final FieldDescriptor[] sizeDescriptors;
    public static final FieldDescriptor defaultSize;

    public String title;
    public String url;
    public boolean hidden;
    public TextPayload image;

    @Override
    public final void encode(ProtoWriter2 writer) {

        final ProtoWriter2 messageWriter = writer.beginStruct(defaultSize);

        messageWriter.encodeString(8, this.title, false);
        messageWriter.encodeString(16, this.url, false);
        messageWriter.encodeStruct(this.image, 24, false);
        // The hidden flag uses offset 32 with index 0, matching readBoolean(32, 0) in decode.
        messageWriter.encodeBoolean(32, 0, this.hidden);
    }

    public static FeedbackStruct decode(ProtoReader reader) {
        // A null reader gives a null struct, and nothing is read.
        if (reader == null) {
            return null;
        }
        // The finally block pairs beginRead with endRead even when a read throws.
        reader.beginRead();

        try {
            // The version read from the header is stored on the new struct, while its size is
            // always 40.
            int version = reader.readHeader(sizeDescriptors).version;
            FeedbackStruct feedback = new FeedbackStruct(40, version);
            feedback.title = reader.readString(8, false);
            feedback.url = reader.readString(16, false);
            feedback.image = TextPayload.decode(reader.readPointer(24, false));
            feedback.hidden = reader.readBoolean(32, 0);

            return feedback;
        } finally {
            reader.endRead();
        }
    }

    public FeedbackStruct(int size, int version) {
        super(size, version);
    }

    static {
        FieldDescriptor[] headDescriptors = new FieldDescriptor[1];
        headDescriptors[0] = new FieldDescriptor(40, 0);
        sizeDescriptors = headDescriptors;
        defaultSize = headDescriptors[0];
    }
}
