/*
 * Record made of an int mode limited to 0–2 and a string name. It is read from a ProtoReader and
 * written to a ProtoWriter2 under a single field descriptor. decode returns null for a null
 * reader. Otherwise it brackets the read between begin and end, so end still runs when reading or
 * validation throws.
 */
package unnamed;

public final class SignedEnumRecord extends BaseRecord2 {
   public static final FieldDescriptor[] FIELDS = {new FieldDescriptor(24, 0)};
   public static final FieldDescriptor TYPE = SignedEnumRecord.FIELDS[0];
   public int mode;
   public String name;

   public static SignedEnumRecord decode(ProtoReader reader) {
      if (reader == null) {
         return null;
      }
      reader.begin();
      SignedEnumRecord result;
      try {
         int version = reader.readHeader(FIELDS).version;
         result = new SignedEnumRecord(24, version);
         int mode = reader.readInt(8);
         result.mode = mode;
         // A mode such as 3 or -1 raises ExceptionCause, which ends decoding; the finally block
         // still calls reader.end().
         if (mode < 0 || mode > 2) {
            throw new ExceptionCause("Invalid enum value.");
         }
         result.mode = mode;
         result.name = reader.readString(16, false);
      } finally {
         reader.end();
      }
      return result;
   }

   @Override
   public final void encode(ProtoWriter2 writer) {
      // Field offsets match decode: mode is written at 8 and name at 16.
      ProtoWriter2 message = writer.beginMessage(TYPE);
      message.writeInt(this.mode, 8);
      message.writeString(16, this.name, false);
   }

   public SignedEnumRecord(int size, int version) {
      super(size, version);
   }
}
