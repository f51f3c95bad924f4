/*
 * Reads and writes a message holding one string array, described by a single header descriptor
 * (16, 0), with the array placed at position 8.
 */
package unnamed;

public final class StringArrayMessage extends BaseRecord2 {
    public static final FieldDescriptor[] DEFAULT_SIZES = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor DEFAULT_SIZE = DEFAULT_SIZES[0];
    public String[] strings;

    public StringArrayMessage(int size) {
        super(16, size);
    }

    /**
     * Reads the header version, then the nested array's element count, then each string by index;
     * the finally block closes the reader even when a read fails.
     */
    public static StringArrayMessage parse(ProtoInput input) {
        ProtoReader reader = Strings.openReader(input);
        try {
            StringArrayMessage message = new StringArrayMessage(reader.readHeader(DEFAULT_SIZES).version);
            ProtoReader nested = reader.readNested(8, false);
            int count = nested.readLength(-1, 8L).version;
            message.strings = new String[count];
            for (int i = 0; i < count; i++) {
                message.strings[i] = ProtoReader.readStringElement(i, 8, 8, nested, false);
            }
            return message;
        } finally {
            reader.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 messageWriter = writer.beginMessage(DEFAULT_SIZE);
        // A null array is written as an empty entry at position 8 rather than as an array of
        // length zero.
        if (this.strings == null) {
            messageWriter.writeEmpty(8, false);
            return;
        }
        ProtoWriter2 arrayWriter = messageWriter.beginArray(8, this.strings.length, 8, -1);
        // the helper returns the index of the next element
        for (int i = 0; i < this.strings.length; ) {
            // Element i is passed position i * 8, so the third element goes to position 16.
            i = Strings.writeStringElement(i * 8, 8, arrayWriter, this.strings[i], false, i, 1);
        }
    }
}
