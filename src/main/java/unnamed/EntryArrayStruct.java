/*
 * Reads and writes a 16-byte struct whose only field is a pointer to an array of ConfigBlob
 * structs. decode follows the pointer, reads the element count and decodes each element through
 * its own pointer slot. encode writes either a null pointer or a pointer array holding the
 * entries.
 */
package unnamed;

public final class EntryArrayStruct extends BaseRecord2 {
    public static final FieldDescriptor[] DESCRIPTORS = {new FieldDescriptor(16, 0)};
    public static final FieldDescriptor ENTRY_DESCRIPTOR = DESCRIPTORS[0];
    public ConfigBlob[] entries;

    public EntryArrayStruct(int size, int alignmentSize) {
        super(size, alignmentSize);
    }

    public static EntryArrayStruct decode(ProtoReader reader) {
        // A null reader gives a null struct rather than throwing.
        if (reader == null) {
            return null;
        }
        reader.beginRead();
        try {
            FieldDescriptor[] fieldDescriptorArr = DESCRIPTORS;
            int version = reader.readHeader(fieldDescriptorArr).version;
            EntryArrayStruct entryArrayStruct = new EntryArrayStruct(16, version);
            ProtoReader pointerReader = reader.readPointer(8, false);
            int count = pointerReader.readArrayHeader(-1, 8L).version;
            entryArrayStruct.entries = new ConfigBlob[count];
            for (int i = 0; i < count; i++) {
                ProtoReader elementReader = ProtoReader.readPointerElement(i, 8, 8, pointerReader, false);
                entryArrayStruct.entries[i] = ConfigBlob.decode(elementReader);
            }
            return entryArrayStruct;
        } finally {
            reader.endRead();
        }
    }

    @Override
    public final void encode(ProtoWriter2 protoWriter2) {
        ProtoWriter2 dataWriter = protoWriter2.atDataOffset(ENTRY_DESCRIPTOR);
        ConfigBlob[] configBlobArr = this.entries;
        if (configBlobArr == null) {
            dataWriter.writeNullPointer(8, false);
            return;
        }
        ProtoWriter2 arrayWriter = dataWriter.writePointerArray(8, configBlobArr.length, 8, -1);
        int i = 0;
        while (true) {
            ConfigBlob[] configBlobArr2 = this.entries;
            if (i < configBlobArr2.length) {
                // Slots start at offset 8 and are 8 bytes apart, so element 2 is written at offset
                // 24.
                arrayWriter.writeStruct(configBlobArr2[i], (i * 8) + 8, false);
                i++;
            } else {
                return;
            }
        }
    }
}
