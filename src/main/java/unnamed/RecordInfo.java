/*
 * Record of ten string fields, encoded and decoded at fixed slots eight bytes apart. The strings
 * occupy slot 8 and slots 24 to 80, with the tags array behind a pointer at slot 16. decode and
 * encode must keep these slot numbers matched for a record to round-trip.
 */
package unnamed;

public final class RecordInfo extends BaseRecord2 {
   public static final FieldDescriptor[] DESCRIPTORS = new FieldDescriptor[]{new FieldDescriptor(88, 0)};
   public static final FieldDescriptor DESCRIPTOR = DESCRIPTORS[0];
   public String title;
   public String[] tags;
   public String url;
   public String author;
   public String description;
   public String imageUrl;
   public String cover;
   public String path;
   public String thumbnail;
   public String source;

   public RecordInfo(int version) {
      super(88, version);
   }

   /**
    * A null reader yields a null record rather than an error.
    */
   public static RecordInfo decode(ProtoReader reader) {
      if (reader == null) {
         return null;
      }

      // Depth is raised before reading and lowered in finally, so a failing read still leaves the
      // reader's depth balanced.
      reader.increaseDepth();
      RecordInfo record;
      try {
         int version = reader.readHeader(DESCRIPTORS).version;
         record = new RecordInfo(version);
         record.title = reader.readString(8, false);
         ProtoReader tagsReader = reader.readPointer(16, false);
         // The element count comes from the array header, and each tag is read from its 8-byte
         // element at that index.
         int count = tagsReader.readArrayHeader(-1, 8L).version;
         record.tags = new String[count];

         for(int index = 0; index < count; ++index) {
            record.tags[index] = ProtoReader.readStringElement(index, 8, 8, tagsReader, false);
         }

         record.url = reader.readString(24, false);
         record.author = reader.readString(32, false);
         record.description = reader.readString(40, false);
         record.imageUrl = reader.readString(48, false);
         record.cover = reader.readString(56, false);
         record.path = reader.readString(64, false);
         record.thumbnail = reader.readString(72, false);
         record.source = reader.readString(80, false);
      } finally {
         reader.decreaseDepth();
      }

      return record;
   }

   @Override
   public final void encode(ProtoWriter2 writer) {
      ProtoWriter2 dataWriter = writer.atDataOffset(DESCRIPTOR);
      dataWriter.writeString(8, this.title, false);
      String[] tags = this.tags;
      if (tags != null) {
         // Each tag is written as an 8-byte pointer element. writeStringElement returns the next
         // index, which the loop relies on to end.
         ProtoWriter2 tagsWriter = dataWriter.writePointerArray(8, tags.length, 16, -1);
         int index = 0;
         while (true) {
            String[] current = this.tags;
            if (index >= current.length) {
               break;
            }
            index = Strings.writeStringElement(index * 8, 8, tagsWriter, current[index], false, index, 1);
         }
      } else {
         // A null tags array becomes a null pointer in slot 16, the same slot decode reads the
         // array from.
         dataWriter.writeNullPointer(16, false);
      }

      dataWriter.writeString(24, this.url, false);
      dataWriter.writeString(32, this.author, false);
      dataWriter.writeString(40, this.description, false);
      dataWriter.writeString(48, this.imageUrl, false);
      dataWriter.writeString(56, this.cover, false);
      dataWriter.writeString(64, this.path, false);
      dataWriter.writeString(72, this.thumbnail, false);
      dataWriter.writeString(80, this.source, false);
   }
}
