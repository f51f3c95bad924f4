/*
 * Struct-like record written and read at fixed positions from 8 to 88, in steps of 8, under a
 * single root descriptor. encode and parse visit the fields in the same order, with the same
 * positions and the same boolean per message or string. Changing one side therefore requires the
 * same change on the other. Each of the three array fields becomes a nested repeated block, with
 * element i at 8 + 8i.
 */
package unnamed;

public final class ProtoRecord extends BaseRecord2 {

    /**
     * 96 is one step of 8 past the last position used, 88. The same number is passed to the
     * constructor in parse.
     */
    public static final FieldDescriptor[] FIELDS = new FieldDescriptor[] {
            new FieldDescriptor(96, 0)
    };
    public static final FieldDescriptor ROOT_FIELD = FIELDS[0];

    public byte[][] byteArrays;
    public byte[] payload;
    public SubMessageA subA;
    public SubMessageB subB;
    public SubMessageC subC;
    public String text;
    public String label;
    public SubMessageD subD;
    public RepeatedItem[] items;
    public boolean flag;
    public RepeatedItem2[] entries;

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 message = writer.beginMessage(ROOT_FIELD);
        // A null array is written as a null at its position instead of as an empty block.
        if (byteArrays == null) {
            message.writeNull(8, false);
        } else {
            ProtoWriter2 writer2 = message.beginRepeated(8,
                    byteArrays.length, 8, -1);
            int index = 0;
            while (index < byteArrays.length) {
                // Element positions follow 8 + 8·index. For example, element 2 goes to 24.
                writer2.writeBytes(index * 8 + 8, 0, -1, byteArrays[index]);
                index++;
            }
        }
        // Scalar and nested fields follow the arrays in position order 16 to 80.
        message.writeBytes(16, 0, -1, payload);
        message.writeMessage(subA, 24, false);
        message.writeMessage(subB, 32, true);
        message.writeMessage(subC, 40, true);
        message.writeString(48, text, true);
        message.writeString(56, label, false);
        message.writeMessage(subD, 64, true);
        if (items == null) {
            message.writeNull(72, false);
        } else {
            ProtoWriter2 writer3 = message.beginRepeated(8,
                    items.length, 72, -1);
            int index = 0;
            while (index < items.length) {
                writer3.writeMessage(items[index], index * 8 + 8, false);
                index++;
            }
        }
        message.writeBoolean(80, 0, flag);
        if (entries == null) {
            message.writeNull(88, false);
        } else {
            ProtoWriter2 writer4 = message.beginRepeated(8,
                    entries.length, 88, -1);
            int index = 0;
            while (index < entries.length) {
                writer4.writeMessage(entries[index], index * 8 + 8, false);
                index++;
            }
        }
    }

    public ProtoRecord(int fieldNumber, int wireType) {
        super(fieldNumber, wireType);
    }

    /**
     * Returns null for a null reader. Otherwise it marks the reader, and the finally block
     * releases it even when a read throws; the exception still propagates.
     */
    public static ProtoRecord parse(ProtoReader reader) {
        if (reader == null) {
            return null;
        }
        ProtoRecord record;
        reader.mark();
        try {
            // The tag's value becomes the record's second constructor argument.
            record = new ProtoRecord(96, reader.readTag(FIELDS).value);
            ProtoReader reader2 = reader.readMessage(8, false);
            // The array is sized from the length read at the block header, and each element is
            // then read at 8 + 8·index, mirroring encode.
            int length = reader2.readLength(-1, 8L).value;
            record.byteArrays = new byte[length][];
            int index = 0;
            for (int i = length; index < i; i = i) {
                record.byteArrays[index] = reader2.readBytes(index * 8 + 8, 0, -1);
                index++;
            }
            record.payload = reader.readBytes(16, 0, -1);
            record.subA = SubMessageA.parse(reader.readMessage(24, false));
            record.subB = SubMessageB.parse(reader.readMessage(32, true));
            record.subC = SubMessageC.parse(reader.readMessage(40, true));
            record.text = reader.readString(48, true);
            record.label = reader.readString(56, false);
            record.subD = SubMessageD.parse(reader.readMessage(64, true));
            ProtoReader reader3 = reader.readMessage(72, false);
            int length2 = reader3.readLength(-1, 8L).value;
            record.items = new RepeatedItem[length2];
            int index2 = 0;
            while (index2 < length2) {
                // Each element is read by MapFactory.readElement at the same 8 + 8·index layout,
                // then parsed into an item.
                record.items[index2] = RepeatedItem.parse(MapFactory.readElement(index2, 8, 8, reader3, false));
                index2++;
            }
            record.flag = reader.readBoolean(80, 0);
            ProtoReader reader4 = reader.readMessage(88, false);
            int length3 = reader4.readLength(-1, 8L).value;
            record.entries = new RepeatedItem2[length3];
            int index3 = 0;
            while (index3 < length3) {
                record.entries[index3] = RepeatedItem2.parse(MapFactory.readElement(index3, 8, 8, reader4, false));
                index3++;
            }
        } finally {
            reader.release();
        }
        return record;
    }
}
