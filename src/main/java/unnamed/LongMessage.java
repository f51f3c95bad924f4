/*
 * Reads and writes a struct of size 16 that holds one long at offset 8, after a versioned header.
 * decode returns null for a null reader; otherwise it enters the struct, reads the header version
 * and then the long. It exits the struct even when a read throws. encode writes the header and
 * then the long at the same offset.
 */
package unnamed;

public final class LongMessage
extends BaseRecord2 {
    public static final FieldDescriptor[] VERSION_FIELDS = new FieldDescriptor[]{new FieldDescriptor(16, 0)};
    public static final FieldDescriptor VERSION_FIELD = LongMessage.VERSION_FIELDS[0];
    public long value;

    public LongMessage(int size, int version) {
        super(size, version);
    }

    public static LongMessage decode(ProtoReader protoReader) {
        if (protoReader == null) {
            return null;
        }
        protoReader.enterStruct();
        try {
            int version = protoReader.readHeader(VERSION_FIELDS).version;
            int size = 16;
            LongMessage longMessage = new LongMessage(size, version);
            int offset = 8;
            long value = protoReader.readLong(offset);
            longMessage.value = value;
            return longMessage;
        }
        finally {
            protoReader.exitStruct();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        protoWriter2.writeHeader(VERSION_FIELD).writeLong(8, this.value);
    }
}
