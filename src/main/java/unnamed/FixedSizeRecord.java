/*
 * A record with a header described by SPEC and three fixed fields: an int at position 8 and shorts
 * at 12 and 14. parse returns null for a null reader and otherwise reads between begin and finish.
 * encode writes the same fields at the same positions, so the two methods must change together.
 */
package unnamed;

public final class FixedSizeRecord extends BaseRecord2 {
    public static final FieldDescriptor[] SPECS = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor SPEC = FixedSizeRecord.SPECS[0];

    public int value;
    public short flags;
    public short length;

    public FixedSizeRecord(int version) {
        super(16, version);
    }

    public static FixedSizeRecord parse(ProtoReader reader) {
        if(reader == null) {
            return null;
        }

        reader.begin();
        // The header version read here is passed to the new record.
        try {
            int version = reader.readHeader(FixedSizeRecord.SPECS).version;
            FixedSizeRecord record = new FixedSizeRecord(version);
            record.value = reader.readInt(8);
            record.flags = reader.readShort(12);
            record.length = reader.readShort(14);
            return record;
        }
        finally {
            // finish runs even when a read throws, keeping begin and finish paired.
            reader.finish();
        }
    }

    @Override
    public final void encode(ProtoWriter2 dest) {
        ProtoWriter2 header = dest.writeHeader(FixedSizeRecord.SPEC);
        header.writeInt(this.value, 8);
        header.writeShort(this.flags, 12);
        header.writeShort(this.length, 14);
    }
}
