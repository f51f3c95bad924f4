/*
 * Reads and writes an array of key and value records with a ProtoReader and a ProtoWriter2.
 * parseFrom reads a header and the version, then a nested array, and builds one StructItem per
 * slot. encode writes the same layout back, or a null pointer when items is null.
 */
package unnamed;

public final class StructVector extends BaseRecord2 {
    public static final FieldDescriptor[] STRUCT_SCHEMA = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor ITEM_SCHEMA = STRUCT_SCHEMA[0];
    public StructItem[] items;

    public StructVector(int i) {
        // Passes the size 16 used in STRUCT_SCHEMA to the base, along with the version read from
        // the header.
        super(16, i);
    }

    public static StructVector parseFrom(ProtoInput protoInput) {
        ProtoReader reader = Strings.readerFor(protoInput);
        try {
            StructVector vector = new StructVector(reader.readHeader(STRUCT_SCHEMA).version);
            // The array sits behind a pointer at offset 8, the same offset that encode writes to.
            ProtoReader nested = reader.readNested(8, false);
            // The version field of this header holds the element count, and it sizes the items
            // array.
            int schemaSize = nested.readArrayHeader(-1, 8L).version;
            vector.items = new StructItem[schemaSize];
            for (int i = 0; i < schemaSize; i++) {
                // Element i is read as an 8-byte pointer; a null pointer yields null, which leaves
                // that slot empty.
                ProtoReader sub = ProtoReader.readPointerElement(i, 8, 8, nested, false);
                StructItem[] vectorItems = vector.items;
                FieldDescriptor[] schema = StructItem.SCHEMA;
                StructItem item;
                if (sub == null) {
                    item = null;
                } else {
                    // Each item reader is entered before it is read and closed in finally, even
                    // when a read throws.
                    sub.enter();
                    try {
                        // Each item is 24 in size, with key at offset 8 and value at offset 16.
                        item = new StructItem(24, sub.readHeader(StructItem.SCHEMA).version);
                        item.key = sub.readBytes(8, 0, -1);
                        item.value = sub.readBytes(16, 0, -1);
                    } finally {
                        sub.close();
                    }
                }
                vectorItems[i] = item;
            }
            return vector;
        } finally {
            // The outer reader is closed on every path, including a failure part way through the
            // items.
            reader.close();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        if (this.items == null) {
            // A null items array is written as a null pointer at offset 8, so parseFrom reads it
            // back with no elements.
            writer.beginStruct(ITEM_SCHEMA).writeNull(8, false);
            return;
        }
        ProtoWriter2 writeRecord = writer.beginStruct(ITEM_SCHEMA).beginRepeated(8, this.items.length, 8, -1);
        int i = 0;
        while (true) {
            StructItem[] current = this.items;
            if (i < current.length) {
                // Elements sit 8 bytes apart after an 8-byte start, so item 2 goes at 2 * 8 + 8 =
                // 24.
                writeRecord.writeStruct(current[i], (i * 8) + 8, false);
                i++;
            } else {
                return;
            }
        }
    }
}
