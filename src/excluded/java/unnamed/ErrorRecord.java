/*
 * Serializes an error payload and a name as a record with descriptor tag 24. read decodes both
 * fields from an incoming envelope, and encode writes them back under the same field numbers, 8
 * and 16.
 */
package unnamed;

public final class ErrorRecord extends BaseRecord2 {
    public static final FieldDescriptor[] descriptors = new FieldDescriptor[] {new FieldDescriptor(24, 0)};
    public static final FieldDescriptor descriptor = ErrorRecord.descriptors[0];
    public TurboAppError payload;
    public String name;

    public ErrorRecord(int number) {
        super(24, number);
    }

    public static ErrorRecord read(IncomingEnvelope stream) {
        ProtoReader reader = Strings.openReader(stream);
        ErrorRecord record;
        try {
            // The record's number comes from whichever descriptor matches, and only one is
            // defined.
            int number = reader.readDescriptor(descriptors).number;
            record = new ErrorRecord(number);
            record.payload = TurboAppError.fromBytes(reader.readBytes(8, true));
            record.name = reader.readString(16, true);
        } finally {
            reader.close();
        }
        return record;
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 message = writer.beginMessage(descriptor);
        message.writeMessage(this.payload, 8, true);
        message.writeString(16, this.name, true);
    }
}
