/*
 * Decodes a fixed 72-byte record from a Reader into public fields, and encodes those fields back
 * through a ProtoWriter2 at the same byte offsets. Slots run from 8 to 64 in steps of 8: a nested
 * item, three pointer-backed arrays, a label, a nested extra record and two tags. On both paths a
 * null array pointer stands for a null array rather than an empty one, and the label is the only
 * string read as non-nullable. Decoding is bracketed by reader.enter() and reader.exit().
 */
package unnamed;

public final class TableRecord extends BaseRecord2 {
    public static final FieldDescriptor header;
    /**
     * The single descriptor is 72 bytes, matching the highest slot (64) plus its 8 bytes.
     */
    public static final FieldDescriptor[] sizes = {new FieldDescriptor(72, 0)};
    public ItemRecord[] items;
    public String label;
    public FeedbackStruct[] entries;
    public GroupRecord[] groups;
    public ItemRecord primary;
    public ExtraRecord extra;
    public String tagA;
    public String tagB;

    public static TableRecord fromReader(Reader reader) {
        if (reader == null) {
            return null;
        }
        reader.enter();
        try {
            // The value read from the struct header is passed as the constructor's second
            // argument.
            int size = reader.readStruct(sizes).value;
            TableRecord result = new TableRecord(72, size);
            result.label = "";
            result.primary = ItemRecord.fromReader(reader.readPointer(8, true));
            Reader itemsPointer = reader.readPointer(16, true);
            if (itemsPointer == null) {
                result.items = null;
            } else {
                // Each array uses 8-byte elements, so element i sits at offset 8 + 8*i, past the
                // list header; for example element 2 is at 24, which is the same offset that
                // encode computes.
                int count = itemsPointer.readCount(-1, 8L).value;
                result.items = new ItemRecord[count];
                for (int i = 0; i < count; i++) {
                    result.items[i] = ItemRecord.fromReader(MapFactory.elementAt(i, 8, 8, itemsPointer, false));
                }
            }
            Reader entriesPointer = reader.readPointer(24, true);
            if (entriesPointer == null) {
                result.entries = null;
            } else {
                int count2 = entriesPointer.readCount(-1, 8L).value;
                result.entries = new FeedbackStruct[count2];
                for (int i2 = 0; i2 < count2; i2++) {
                    result.entries[i2] = FeedbackStruct.decode(MapFactory.elementAt(i2, 8, 8, entriesPointer, false));
                }
            }
            Reader groupsPointer = reader.readPointer(32, true);
            if (groupsPointer == null) {
                result.groups = null;
            } else {
                int count3 = groupsPointer.readCount(-1, 8L).value;
                result.groups = new GroupRecord[count3];
                for (int i3 = 0; i3 < count3; i3++) {
                    result.groups[i3] = GroupRecord.fromReader(MapFactory.elementAt(i3, 8, 8, groupsPointer, false));
                }
            }
            // The label is read as non-nullable, unlike tagA and tagB at 56 and 64.
            result.label = reader.readString(40, false);
            result.extra = ExtraRecord.fromReader(reader.readPointer(48, true));
            result.tagA = reader.readString(56, true);
            result.tagB = reader.readString(64, true);
            return result;
        } finally {
            // Runs even when a nested decode throws, so every enter() is matched by an exit().
            reader.exit();
        }
    }

    @Override
    public final void encode(ProtoWriter2 encoder) {
        ProtoWriter2 writer = encoder.beginStruct(header);
        writer.writeObject(this.primary, 8, true);
        if (this.items != null) {
            // Opens a list of 8-byte elements whose pointer is stored at slot 16, the same slot
            // fromReader reads the items from.
            ProtoWriter2 arrayWriter = writer.beginList(8, this.items.length, 16, -1);
            for (int i = 0; i < this.items.length; i++) {
                arrayWriter.writeObject(this.items[i], (i * 8) + 8, false);
            }
        } else {
            // A null pointer is written so that decoding yields null instead of an empty array.
            writer.writeNull(16, true);
        }
        if (this.entries != null) {
            ProtoWriter2 arrayWriter2 = writer.beginList(8, this.entries.length, 24, -1);
            for (int i2 = 0; i2 < this.entries.length; i2++) {
                arrayWriter2.writeObject(this.entries[i2], (i2 * 8) + 8, false);
            }
        } else {
            writer.writeNull(24, true);
        }
        if (this.groups != null) {
            ProtoWriter2 arrayWriter3 = writer.beginList(8, this.groups.length, 32, -1);
            for (int i3 = 0; i3 < this.groups.length; i3++) {
                arrayWriter3.writeObject(this.groups[i3], (i3 * 8) + 8, false);
            }
        } else {
            writer.writeNull(32, true);
        }
        writer.writeString(40, this.label, false);
        writer.writeObject(this.extra, 48, true);
        writer.writeString(56, this.tagA, true);
        writer.writeString(64, this.tagB, true);
    }

    static {
        FieldDescriptor[] descriptors = sizes;
        // The descriptor is copied into header in the static initializer, so encode always writes
        // the same 72-byte layout.
        header = descriptors[0];
    }

    public TableRecord(int size, int version) {
        super(size, version);
    }
}
