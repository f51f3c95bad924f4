/*
 * Reads and writes a record made of two nested values, first and second, against a one-entry
 * field-descriptor table. decode reads a header checked against DESCRIPTORS, builds the record
 * from the header value, then decodes the two fields in order with the arguments 8 and 16. encode
 * writes them back in the same order under FIRST_DESCRIPTOR.
 */
package unnamed;

public final class BlockRecord extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS;
    public static final FieldDescriptor FIRST_DESCRIPTOR;
    public FirstValue first;
    public Result2 second;

    static {
        FieldDescriptor desc = new FieldDescriptor(24, 0);
        DESCRIPTORS = new FieldDescriptor[]{desc};
        // FIRST_DESCRIPTOR is the table's only entry, so encode and decode use the same
        // descriptor.
        FIRST_DESCRIPTOR = DESCRIPTORS[0];
    }

    public BlockRecord(int type) {
        super(24, type);
    }

    public static BlockRecord decode(IncomingEnvelope envelope) {
        FieldDescriptor[] descriptors = DESCRIPTORS;
        ProtoReader reader = Strings.createReader(envelope);
        BlockRecord record;
        try {
            // The header's value becomes the type given to the constructor, which passes it to
            // BaseRecord2 together with 24.
            int fieldNumber = reader.readHeader(descriptors).value;
            record = new BlockRecord(fieldNumber);
            
            // Decode first field
            IncomingEnvelope firstEnv = reader.readField(8, true);
            FirstValue firstValue = FirstValue.decode(firstEnv);
            record.first = firstValue;
            
            // Decode second field
            IncomingEnvelope secondEnv = reader.readField(16, true);
            Result2 secondValue = Result2.decode(secondEnv);
            record.second = secondValue;
        } finally {
            reader.close();
        }
        return record;
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        writer = writer.field(FIRST_DESCRIPTOR);
        writer.write(first, 8, true);
        writer.write(second, 16, true);
    }
}
