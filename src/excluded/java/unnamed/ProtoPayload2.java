/*
 * Reads and writes a fixed-layout binary struct of 136 bytes whose fields sit at byte offsets 8
 * through 128. parse checks the header against descriptors, then reads each field at its offset.
 * Nested structs go through their own decode methods, and arrays are read element by element. Enum
 * ints are checked against their ranges, and eight booleans are packed as bits of the byte at
 * offset 76. encode writes the same fields at the same offsets in the same order, so a field added
 * or moved must change in both methods.
 */
package unnamed;

public final class ProtoPayload2 extends BaseRecord2 {
   /**
    * A null reader gives null. Each begin is paired with an end in a finally block, so the reader
    * is closed even when a range check throws ExceptionCause.
    */
   public static ProtoPayload2 parse(ProtoReader reader) {
      if (reader == null) {
         return null;
      }
      reader.begin();
      try {
         int version = reader.readHeader(descriptors).version;
         // The size 136 matches the only entry in descriptors, and the version is the one read
         // from the header just above.
         ProtoPayload2 result = new ProtoPayload2(136, version);
         // These three flags start false and are later overwritten from bits 5 to 7 of offset 76.
         result.archivedFlag = false;
         result.syncedFlag = false;
         result.readonlyFlag = false;
         // The header struct is decoded inline: its key and value strings sit at offsets 8 and 16
         // of a 24-byte nested struct, and a null reader leaves result.header null.
         ProtoReader headerReader = reader.readStruct(8, false);
         HeaderRecord header;
         if (headerReader == null) {
            header = null;
         } else {
            headerReader.begin();
            try {
               int headerVersion = headerReader.readHeader(HeaderRecord.descriptors).version;
               header = new HeaderRecord(24, headerVersion);
               header.key = headerReader.readString(8, false);
               header.value = headerReader.readString(16, false);
            } finally {
               headerReader.end();
            }
         }

         result.header = header;
         result.metadata = MetadataRecord.decode(reader.readStruct(16, false));
         result.payload = reader.readBytes(24, 0, -1);
         ProtoReader entriesReader = reader.readStruct(32, false);
         // The count from the array header sizes result.entries, and each element is then decoded
         // by its index.
         int entryCount = entriesReader.readArrayHeader(-1, 8L).version;
         result.entries = new EntryRecord[entryCount];

         for(int i = 0; i < entryCount; ++i) {
            ProtoReader entryReader = StructArrays.readElement(i, 8, 8, entriesReader, false);
            result.entries[i] = EntryRecord.decode(entryReader);
         }

         // The true or false passed with each offset matches the one encode uses for the same
         // field, for example true for extras at 40 and false for metadata at 16.
         result.extras = ExtraRecord.decode(reader.readStruct(40, true));
         ProtoReader recordsReader = reader.readStruct(48, false);
         int recordCount = recordsReader.readArrayHeader(-1, 8L).version;
         result.records = new ProtoEnumMessage[recordCount];

         for(int i = 0; i < recordCount; ++i) {
            ProtoReader recordReader = StructArrays.readElement(i, 8, 8, recordsReader, false);
            result.records[i] = ProtoEnumMessage.decode(recordReader);
         }

         result.options = OptionRecord.decode(reader.readStruct(56, true));
         result.codes = reader.readInts(64, 0);

         for(int i = 0; i < result.codes.length; ++i) {
            int code = result.codes[i];
            // Each code must be 0, 1 or 2; a 3 or a -1 aborts the whole parse with ExceptionCause,
            // and no partial result is returned.
            if (code < 0 || code > 2) {
               throw new ExceptionCause("Invalid enum value.");
            }

            result.codes[i] = code;
         }

         int mode = reader.readInt(72);
         result.mode = mode;
         // mode accepts 0 through 3, so a stored 4 fails the parse.
         if (mode < 0 || mode > 3) {
            throw new ExceptionCause("Invalid enum value.");
         }

         result.mode = mode;
         // Bits 0 to 7 of the byte at offset 76 hold these eight flags in this order, and encode
         // writes each flag to the same bit.
         result.enabledFlag = reader.readBoolean(76, 0);
         result.lockedFlag = reader.readBoolean(76, 1);
         result.hiddenFlag = reader.readBoolean(76, 2);
         result.pinnedFlag = reader.readBoolean(76, 3);
         result.mutedFlag = reader.readBoolean(76, 4);
         result.archivedFlag = reader.readBoolean(76, 5);
         result.syncedFlag = reader.readBoolean(76, 6);
         result.readonlyFlag = reader.readBoolean(76, 7);
         result.config = PayloadMessage3.decode(reader.readStruct(80, true));
         int level = reader.readInt(88);
         result.level = level;
         // level accepts 0 through 3 and priority below accepts 0 through 2.
         if (level < 0 || level > 3) {
            throw new ExceptionCause("Invalid enum value.");
         }

         result.level = level;
         int priority = reader.readInt(92);
         result.priority = priority;
         if (priority < 0 || priority > 2) {
            throw new ExceptionCause("Invalid enum value.");
         }

         result.priority = priority;
         result.label = reader.readString(96, true);
         result.signature = reader.readBytes(104, 1, -1);
         result.details = VersionedRecord.decode(reader.readStruct(112, true));
         ProtoReader alternatesReader = reader.readStruct(120, true);
         // alternates is the only array read here that may be absent: a null reader leaves the
         // field null, while entries, records and tags are read without a null check.
         if (alternatesReader == null) {
            result.alternates = null;
         } else {
            int alternateCount = alternatesReader.readArrayHeader(-1, 8L).version;
            result.alternates = new EntryRecord[alternateCount];

            for(int i = 0; i < alternateCount; ++i) {
               ProtoReader alternateReader = StructArrays.readElement(i, 8, 8, alternatesReader, false);
               result.alternates[i] = EntryRecord.decode(alternateReader);
            }
         }

         ProtoReader tagsReader = reader.readStruct(128, false);
         int tagCount = tagsReader.readArrayHeader(-1, 8L).version;
         // Each tag is read as a string element by index into an array sized from the header
         // count.
         result.tags = new String[tagCount];

         for(int i = 0; i < tagCount; ++i) {
            result.tags[i] = StringArrays.readElement(i, 8, 8, tagsReader, false);
         }

         return result;
      } finally {
         reader.end();
      }
   }

   @Override
   public final void encode(ProtoWriter2 writer) {
      // Fields go to the offsets parse reads them from. A null array is written as a null at its
      // offset, and the array header is not written.
      ProtoWriter2 structWriter = writer.beginStruct(descriptor);
      structWriter.writeStruct(this.header, 8, false);
      structWriter.writeStruct(this.metadata, 16, false);
      structWriter.writeBytes(24, 0, -1, this.payload);
      EntryRecord[] entries = this.entries;
      if (entries != null) {
         ProtoWriter2 entriesWriter = structWriter.beginArray(8, entries.length, 32, -1);

         for(int i = 0; i < this.entries.length; ++i) {
            // Element i goes at offset i * 8 + 8 inside the array: element 0 at 8 and element 2 at
            // 24.
            entriesWriter.writeStruct(this.entries[i], i * 8 + 8, false);
         }
      } else {
         structWriter.writeNull(32, false);
      }

      structWriter.writeStruct(this.extras, 40, true);
      ProtoEnumMessage[] records = this.records;
      if (records != null) {
         ProtoWriter2 recordsWriter = structWriter.beginArray(8, records.length, 48, -1);

         for(int i = 0; i < this.records.length; ++i) {
            recordsWriter.writeStruct(this.records[i], i * 8 + 8, false);
         }
      } else {
         structWriter.writeNull(48, false);
      }

      structWriter.writeStruct(this.options, 56, true);
      // No range check happens here; parse rejects codes outside 0 to 2, mode or level outside 0
      // to 3, and priority outside 0 to 2.
      structWriter.writeInts(64, 0, this.codes);
      structWriter.writeInt(this.mode, 72);
      // The eight flags share offset 76, and the second argument picks the bit, matching parse.
      structWriter.writeBoolean(76, 0, this.enabledFlag);
      structWriter.writeBoolean(76, 1, this.lockedFlag);
      structWriter.writeBoolean(76, 2, this.hiddenFlag);
      structWriter.writeBoolean(76, 3, this.pinnedFlag);
      structWriter.writeBoolean(76, 4, this.mutedFlag);
      structWriter.writeBoolean(76, 5, this.archivedFlag);
      structWriter.writeBoolean(76, 6, this.syncedFlag);
      structWriter.writeBoolean(76, 7, this.readonlyFlag);
      structWriter.writeStruct(this.config, 80, true);
      structWriter.writeInt(this.level, 88);
      structWriter.writeInt(this.priority, 92);
      structWriter.writeString(96, this.label, true);
      structWriter.writeBytes(104, 1, -1, this.signature);
      structWriter.writeStruct(this.details, 112, true);
      EntryRecord[] alternates = this.alternates;
      if (alternates != null) {
         ProtoWriter2 alternatesWriter = structWriter.beginArray(8, alternates.length, 120, -1);

         for(int i = 0; i < this.alternates.length; ++i) {
            alternatesWriter.writeStruct(this.alternates[i], i * 8 + 8, false);
         }
      } else {
         // alternates writes its null with true, the same flag parse reads it with.
         structWriter.writeNull(120, true);
      }

      String[] tags = this.tags;
      if (tags == null) {
         structWriter.writeNull(128, false);
         // Returning here skips nothing, since tags is the last field written.
         return;
      }

      ProtoWriter2 tagsWriter = structWriter.beginArray(8, tags.length, 128, -1);
      int i = 0;
      while(i < this.tags.length) {
         // Writes one string element and returns the next index.
         i = StringArrayWriter.writeElement(i * 8, 8, tagsWriter, this.tags[i], false, i, 1);
      }
   }

   /**
    * parse creates instances with size 136 and the version taken from the incoming header.
    */
   public ProtoPayload2(int size, int version) {
      super(size, version);
   }

   public static final FieldDescriptor[] descriptors;
   public static final FieldDescriptor descriptor;
   public MetadataRecord metadata;
   public ExtraRecord extras;
   public OptionRecord options;
   public String label;
   public ProtoEnumMessage[] records;
   public int priority;
   public boolean mutedFlag;
   public boolean hiddenFlag;
   public int mode;
   public boolean lockedFlag;
   public VersionedRecord details;
   public boolean archivedFlag;
   public String[] tags;
   public boolean enabledFlag;
   public int level;
   public HeaderRecord header;
   public boolean syncedFlag;
   public byte[] payload;
   public boolean readonlyFlag;
   public int[] codes;
   public EntryRecord[] alternates;
   public PayloadMessage3 config;
   public byte[] signature;
   public EntryRecord[] entries;
   public boolean pinnedFlag;

   static {
      // The single descriptor records size 136 with version 0; parse checks incoming headers
      // against descriptors, and encode begins its struct with descriptor.
      descriptors = new FieldDescriptor[]{new FieldDescriptor(136, 0)};
      descriptor = descriptors[0];
   }
}
