/*
 * Record holding one string value, written and read under key 8 with a single header descriptor
 * built from (16, 0).
 */
package unnamed;

public final class StringFieldMessage extends BaseRecord2 {
    public static final FieldDescriptor DEFAULT_HEADER;
    public static final FieldDescriptor[] HEADERS;
    public String value;

    public StringFieldMessage(int i) {
        super(16, i);
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer.beginStruct(DEFAULT_HEADER).writeString(8, value, false);
    }

    static {
        // HEADERS has one element, and DEFAULT_HEADER is that same element.
        FieldDescriptor[] arr = new FieldDescriptor[1];
        arr[0] = new FieldDescriptor(16, 0);
        HEADERS = arr;
        DEFAULT_HEADER = arr[0];
    }

    public static StringFieldMessage decode(ProtoReader protocolBufferReader) {
        // A null reader yields null without touching any depth counter.
        if (protocolBufferReader == null) {
            return null;
        }
        // The depth is raised before reading and lowered in finally, so it is restored even when a
        // read throws.
        protocolBufferReader.increaseDepth();
        try {
            StringFieldMessage mutableStringMessage = new StringFieldMessage(protocolBufferReader.readHeader(HEADERS).version);
            mutableStringMessage.value = protocolBufferReader.readString(8, false);
            return mutableStringMessage;
        } finally {
            protocolBufferReader.decreaseDepth();
        }
    }
}
