/*
 * Reads and writes a record of label, detail, timestamp and nested payload through ProtoReader and
 * ProtoWriter2. Both sides use the same field offsets 8, 16, 24 and 32 and a header descriptor of
 * size 40. decode returns null for a null reader. Otherwise it builds the message from the
 * header's wireType and then reads the fields in order, and encode writes them in the same order.
 */
package unnamed;

public final class TimestampedMessage extends BaseRecord2 {
   public static final FieldDescriptor[] HEADER_DESCRIPTORS = new FieldDescriptor[]{new FieldDescriptor(40, 0)};
   public static final FieldDescriptor HEADER_DESCRIPTOR = HEADER_DESCRIPTORS[0];
   public String detail;
   public String label;
   public Payload payload;
   public long timestamp;

   public TimestampedMessage(int size, int version) {
      super(size, version);
   }

   public static TimestampedMessage decode(ProtoReader reader) {
      if (reader == null) {
         return null;
      } else {
         reader.beginMessage();

         TimestampedMessage message;
         try {
            message = new TimestampedMessage(40, reader.readHeader(HEADER_DESCRIPTORS).wireType);
            message.label = reader.readString(8, false);
            message.detail = reader.readString(16, false);
            message.timestamp = reader.readLong(24);
            message.payload = (Payload)reader.readMessage(32, false, ComposeHelpers2.defaultHolder);
         } finally {
            reader.endMessage();
         }

         return message;
      }
   }

   @Override
   public final void encode(ProtoWriter2 writer) {
      ProtoWriter2 messageWriter = writer.beginMessage(HEADER_DESCRIPTOR);
      messageWriter.writeString(8, this.label, false);
      messageWriter.writeString(16, this.detail, false);
      messageWriter.writeLong(24, this.timestamp);
      // The payload uses the same flag and default holder as decode, so the two sides match.
      messageWriter.writeMessage(this.payload, 32, false, ComposeHelpers2.defaultHolder);
   }
}
