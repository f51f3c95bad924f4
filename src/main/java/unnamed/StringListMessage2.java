/*
 * Record with id, title, description and a nullable tags array. parseFrom reads it and encode
 * writes it, both using the positions 8, 16, 24 and 32. parseFrom takes the version from the
 * single entry of FIELD_DESCRIPTORS, and encode opens the message with that same descriptor.
 * Changing a position in one method without the other breaks round trips.
 */
package unnamed;

public final class StringListMessage2 extends BaseRecord2 {
    public static final FieldDescriptor[] FIELD_DESCRIPTORS = {
            new FieldDescriptor(40, 0)
    };

    /**
     * Same object as FIELD_DESCRIPTORS[0], the descriptor that encode passes to beginMessage.
     */
    public static final FieldDescriptor TAGS_DESCRIPTOR;

    static {
        TAGS_DESCRIPTOR = FIELD_DESCRIPTORS[0];
    }

    public String description;
    public String id;
    public String[] tags;
    public String title;

    public StringListMessage2(int version) {
        super(40, version);
    }

    public static StringListMessage2 parseFrom(ProtoInput input) {
        ProtoReader reader = Strings.createReader(input);
        try {
            // The version found in the input is stored on the message through the constructor.
            int publicBinaryVersion = reader.findField(FIELD_DESCRIPTORS).version;
            StringListMessage2 message = new StringListMessage2(publicBinaryVersion);

            // читаем поля
            message.id = reader.readString(8, false);
            message.title = reader.readString(16, false);
            message.description = reader.readString(24, false);

            // читаем repeated String tags (поле 32)
            ProtoReader tagsReader = reader.readMessage(32, true);
            // Absent tags stay null rather than becoming an empty array, which matches the
            // explicit null that encode writes.
            if (tagsReader == null) {
                message.tags = null;
            } else {
                // The header gives the element count; for example, 3 tags allocate three slots
                // read at indexes 0 to 2.
                int size = tagsReader.readArrayHeader(-1, 8L).version;

                message.tags = new String[size];

                for (int i = 0; i < size; i++) {
                    message.tags[i] = ProtoReader.readStringElement(i, 8, 8, tagsReader, false);
                }
            }

            return message;
        } finally {
            // The reader is closed even when a read throws.
            reader.close();
        }
    }

    @Override
    public void encode(ProtoWriter2 writer) {
        // Начинаем основное сообщение
        ProtoWriter2 payload = writer.beginMessage(TAGS_DESCRIPTOR);

        // Пишем поля
        payload.writeString(8, this.id, false);
        payload.writeString(16, this.title, false);
        payload.writeString(24, this.description, false);

        if (this.tags == null) {
            // Если tags == null - пишем null (поле 32)
            payload.writeNull(32, true);
        } else {
            // Начинаем запись repeated поля 32, размер = количество элементов tags
            ProtoWriter2 repeatedWriter = payload.beginRepeated(8, this.tags.length, 32, -1);

            // writeElement returns the next index
            for (int i = 0; i < this.tags.length; ) {
                // The loop ends only through writeElement's return value, so the loop header has
                // no increment.
                i = Strings.writeElement(i * 8, 8, repeatedWriter, this.tags[i], false, i, 1);
            }
        }
    }
}
