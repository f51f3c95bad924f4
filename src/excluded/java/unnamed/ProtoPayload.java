/*
 * Record wrapping one AppSettingsMessage behind a field descriptor. parseFrom reads the field
 * number from the stream first and then the nested message. encode writes the descriptor and then
 * the message, in the same order.
 */
package unnamed;

public final class ProtoPayload extends BaseRecord2 {
   public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(16, 0)};
   public static final FieldDescriptor DESCRIPTOR = ProtoPayload.DESCRIPTORS[0];
   public AppSettingsMessage value;

   public ProtoPayload(int fieldNumber) {
      super(16, fieldNumber);
   }

   public static ProtoPayload parseFrom(ProtoInput in) {
      ProtoReader reader = ProtoReaders.createReader(in);
      ProtoPayload payload;
      try {
         int number = reader.readField(DESCRIPTORS).number;
         payload = new ProtoPayload(number);
         payload.value = AppSettingsMessage.parseFrom(reader.readMessage(8, false));
      } finally {
         reader.close();
      }

      return payload;
   }

   @Override
   public final void encode(ProtoWriter2 writer) {
      writer.writeField(DESCRIPTOR).writeMessage(this.value, 8, false);
   }
}
