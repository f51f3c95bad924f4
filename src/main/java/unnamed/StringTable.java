/*
 * Record of type 72 with eight string fields. encode writes them and read restores them using the
 * same tags, 8 through 64 in steps of 8. Both sides must keep identical tags; changing only one
 * side would put values into the wrong fields.
 */
package unnamed;

public final class StringTable extends BaseRecord2 {
    public static final FieldDescriptor FIELD_SPEC = new FieldDescriptor(72, 0);
    public static final FieldDescriptor[] FIELD_SPECS = {FIELD_SPEC};
    public String deeplink;
    public String id;
    public String footer;
    public String imageUrl;
    public String label;
    public String subtitle;
    public String title;
    public String url;

    public StringTable(int size) {
        super(72, size);
    }

    @Override
    public void encode(ProtoWriter2 out) {
        ProtoWriter2 writer = out.beginMessage(FIELD_SPEC);
        // id is the only field written with the flag set to true, which matches the true flag used
        // when it is read.
        writer.writeString(8, this.id, true);
        writer.writeString(16, this.title, false);
        writer.writeString(24, this.subtitle, false);
        writer.writeString(32, this.imageUrl, false);
        writer.writeString(40, this.url, false);
        writer.writeString(48, this.label, false);
        writer.writeString(56, this.deeplink, false);
        writer.writeString(64, this.footer, false);
    }

    public static StringTable read(ProtoReader reader) {
        StringTable table;
        // A null reader yields null rather than an empty record.
        if (reader == null) {
            return null;
        }
        reader.begin();
        try {
            // The header's version becomes the constructor argument. Because end sits in the
            // finally block, it runs even if a read throws, so begin and end stay paired.
            table = new StringTable(reader.readHeader(FIELD_SPECS).version);
            table.id = reader.readString(8, true);
            table.title = reader.readString(16, false);
            table.subtitle = reader.readString(24, false);
            table.imageUrl = reader.readString(32, false);
            table.url = reader.readString(40, false);
            table.label = reader.readString(48, false);
            table.deeplink = reader.readString(56, false);
            table.footer = reader.readString(64, false);
        } finally {
            reader.end();
        }
        return table;
    }
}
