/*
 * Encodes a record with a name and a string array as a header, the name at 8 and the array at 16,
 * writing a null marker when values is null. parseFrom reads these back in the same order and
 * builds the message from the header's version.
 */
package unnamed;

public final class StringListMessage extends BaseRecord2 {
    /**
     * The single descriptor (24, 0) is used both to write the header and to match it on read; 24
     * is also passed to the base constructor.
     */
    public static final FieldDescriptor[] descriptors = new FieldDescriptor[]{new FieldDescriptor(24, 0)};
    public static final FieldDescriptor descriptor = descriptors[0];
    public String name;
    public String[] values;

    public StringListMessage(int index) {
        super(24, index);
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 protoSizer = writer.withHeader(descriptor);
        protoSizer.writeString(8, name, false);
        if (values == null) {
            protoSizer.writeNull(16, false);
        } else {
            ProtoWriter2 arrayProtoSizeWriter = protoSizer.beginArray(8, values.length, 16, -1);
            // The helper writes one element and returns the next index.
            for(int i = 0; i < values.length; ) {
                i = Strings.writeArrayString(i * 8, 8, arrayProtoSizeWriter, values[i], false, i, 1);
            }
        }
    }

    public static StringListMessage parseFrom(ProtoInput data) {
        ProtoReader r = Strings.readerFor(data);
        StringListMessage result;
        try {
            int index = r.readHeader(descriptors).version;
            result = new StringListMessage(index);
            result.name = r.readString(8, false);
            ProtoReader elementsStream = r.readPointer(16, false);
            // The array header gives the element count that sets the size of values.
            int length = elementsStream.readArrayHeader(-1, 8L).version;
            result.values = new String[length];
            for(int i = 0; i < length; ++i) {
                result.values[i] = ProtoReader.readStringElement(i, 8, 8, elementsStream, false);
            }
        } finally {
            // finish runs even when reading throws, and the exception then propagates with no
            // result.
            r.finish();
        }
        return result;
    }
}
