/*
 * Reads and writes a record holding a name string at tag 8 and an optional nested child at tag 16.
 * decode returns null for a null reader. It takes the version from the matching header spec and
 * builds a ChildSpec only when a nested message exists, otherwise leaving child null. Each
 * beginMessage is paired with endMessage in a finally block, so the reader is closed even when a
 * read throws.
 */
package unnamed;

public final class ConfigBlob extends BaseRecord2 {
   public static final FieldDescriptor[] HEADER_SPECS = new FieldDescriptor[]{new FieldDescriptor(24, 0)};
   public static final FieldDescriptor HEADER = ConfigBlob.HEADER_SPECS[0];
   public String name;
   public ChildSpec child;

   public static ConfigBlob decode(ProtoReader reader) {
      ChildSpec childSpec = null;
      if (reader == null) {
         return null;
      }
      reader.beginMessage();

      ConfigBlob blob;
      try {
         int version = reader.findField(HEADER_SPECS).version;
         blob = new ConfigBlob(24, version);
         blob.name = reader.readString(8, false);
         ProtoReader childReader = reader.readMessage(16, false);
         if (childReader != null) {
            childReader.beginMessage();

            try {
               int childVersion = childReader.findField(ChildSpec.HEADER_SPECS).version;
               childSpec = new ChildSpec(16, childVersion);
               childSpec.name = childReader.readStringWithDefault(8, 0, -1);
            } finally {
               childReader.endMessage();
            }
         }

         blob.child = childSpec;
      } finally {
         reader.endMessage();
      }

      return blob;
   }

   @Override
   public final void encode(ProtoWriter2 writer) {
      // Writes under HEADER, which is built with size 24, with name at tag 8 and child at tag 16,
      // mirroring decode.
      ProtoWriter2 messageWriter = writer.beginMessage(HEADER);
      messageWriter.writeString(8, this.name, false);
      messageWriter.writeMessage(this.child, 16, false);
   }

   public ConfigBlob(int size, int version) {
      super(size, version);
   }
}
