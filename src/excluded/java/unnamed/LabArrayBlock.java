/*
 * Reads and writes a type-24 struct that holds an int count and a nullable array of
 * AppSettingsMessage entries. decode opens a scope on the input, reads the header version, the int
 * at offset 8 and the pointer at offset 16, then parses each element. encode writes the same
 * layout in the same order. The decode scope is finished in a finally block, so it is closed even
 * when parsing throws.
 */
package unnamed;

public final class LabArrayBlock extends BaseRecord2 {
    /**
     * Both constants share the one descriptor (24, 0): decode reads the header against the array,
     * and encode begins the struct with the single entry.
     */
    public static final FieldDescriptor TYPE_ELEMENT;
    public static final FieldDescriptor[] TYPE_INFO;
    public int count;
    public AppSettingsMessage[] elements;

    static {
        FieldDescriptor field_0 = new FieldDescriptor(24, 0);
        TYPE_INFO = new FieldDescriptor[]{field_0};
        TYPE_ELEMENT = field_0;
    }

    public LabArrayBlock(int flags) {
        super(24, flags);
    }

    public static LabArrayBlock decode(ProtoInput reader) {
        ProtoReader arrayScope = DecoderFactory.fromMessage(reader);
        try {
            LabArrayBlock block = new LabArrayBlock(arrayScope.readHeader(TYPE_INFO).version);
            block.count = arrayScope.readInt(8);
            ValueValidator.validate(block.count);
            block.count = block.count;
            ProtoReader scope = arrayScope.readPointer(16, true);
            // A null scope from the nullable pointer read means no array was written, so elements
            // stays null, matching encode's writeNullPointer branch.
            if (scope == null) {
                block.elements = null;
            } else {
                int count = scope.readArrayHeader(-1, 8L).version;
                block.elements = new AppSettingsMessage[count];
                int index = 0;
                while (index < count) {
                    ProtoReader element = ArrayReaders.readElement(index, 8, 8, scope, false);
                    block.elements[index] = AppSettingsMessage.parseFrom(element);
                    index++;
                }
            }
            return block;
        } finally {
            arrayScope.finish();
        }
    }

    @Override
    public final void encode(ProtoWriter2 fields) {
        ProtoWriter2 writer = fields.beginStruct(TYPE_ELEMENT);
        writer.writeInt(this.count, 8);
        if (this.elements == null) {
            writer.writeNullPointer(16, true);
        } else {
            // beginArray returns the writer for the array, which replaces writer for the element
            // loop, and the length written is elements.length.
            writer = writer.beginArray(8, this.elements.length, 16, -1);
            int index = 0;
            while (index < this.elements.length) {
                AppSettingsMessage element = this.elements[index];
                // Element i is written at offset 8 + 8 * i, so element 0 lands at 8 and element 2
                // at 24, each in an 8-byte slot.
                writer.writeStruct(element, 8 + 8 * index, false);
                index++;
            }
        }
        return;
    }
}
