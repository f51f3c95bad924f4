/*
 * A record with two int arrays and two string arrays. `parseFrom` reads the header, loads the int
 * arrays from offsets 8 and 16 with each element checked, and reads string lists through pointers
 * at 24 and 32. `encode` writes the same layout back and writes null pointers for string arrays
 * that are null.
 */
package unnamed;

public final class TableProto extends BaseRecord2 {
    public static final FieldDescriptor[] FIELD_INFOS;
    public static final FieldDescriptor HEADER_INFO;
    public int[] typeValues;
    public int[] flagValues;
    public String[] nameStrings;
    public String[] labelStrings;

    static {
        FIELD_INFOS = new FieldDescriptor[]{new FieldDescriptor(40, 0)};
        HEADER_INFO = FIELD_INFOS[0];
    }

    public TableProto(final int size, final int version) {
        super(size, version);
    }

    public static TableProto parseFrom(final ProtoReader reader) {
        // A null reader gives a null row rather than an exception.
        if (reader == null) {
            return null;
        }
        // Depth is increased before the `try` block and decreased in `finally`, so it stays
        // balanced even if any read or check throws.
        reader.increaseDepth();
        try {
            final int version = reader.readHeader(FIELD_INFOS).version;
            final TableProto row = new TableProto(40, version);
            row.typeValues = reader.readIntArray(8, 0);
            for (int j = 0; j < row.typeValues.length; ++j) {
                final int value = row.typeValues[j];
                // Only 0 is accepted. For example, `[0, 0]` passes, while `[0, 1]` throws on the
                // second element.
                if (value < 0 || value > 0) {
                    throw new ExceptionCause("Invalid enum value.");
                }
                row.typeValues[j] = value;
            }
            row.flagValues = reader.readIntArray(16, 0);
            for (int k = 0; k < row.flagValues.length; ++k) {
                final int value = row.flagValues[k];
                // Same rule as the type values: any non-zero flag element rejects the whole
                // record.
                if (value < 0 || value > 0) {
                    throw new ExceptionCause("Invalid enum value.");
                }
                row.flagValues[k] = value;
            }
            final ProtoReader nameReader = reader.readPointer(24, false);
            // The element count comes from the `version` field of the array header, and it sizes
            // the string array.
            final int nameCount = nameReader.readArrayHeader(-1, 8L).version;
            row.nameStrings = new String[nameCount];
            for (int i2 = 0; i2 < nameCount; ++i2) {
                // Elements are read by index, so slot `i` of the result holds the `i`th string in
                // the list.
                row.nameStrings[i2] = ProtoReader.readStringElement(i2, 8, 8, nameReader, false);
            }
            final ProtoReader labelReader = reader.readPointer(32, false);
            final int labelCount = labelReader.readArrayHeader(-1, 8L).version;
            row.labelStrings = new String[labelCount];
            for (int l = 0; l < labelCount; ++l) {
                row.labelStrings[l] = ProtoReader.readStringElement(l, 8, 8, labelReader, false);
            }
            return row;
        } finally {
            reader.decreaseDepth();
        }
    }

    @Override
    public final void encode(final ProtoWriter2 plugin) {
        final ProtoWriter2 writer = plugin.beginStruct(HEADER_INFO);
        writer.writeIntArray(8, 0, this.typeValues);
        writer.writeIntArray(16, 0, this.flagValues);
        // A null array is written as a null pointer at offset 24, the same slot that `parseFrom`
        // reads the names from.
        if (this.nameStrings != null) {
            final ProtoWriter2 arrayWriter = writer.beginPointerArray(8, this.nameStrings.length, 24, -1);
            for (int i = 0; i < this.nameStrings.length; ) {
                // The helper returns the next index, and the loop depends on it to advance. Each
                // string's slot offset is `i * 8`; for example, index 2 uses offset 16.
                i = StringFormat.writeStringAndAdvance(i * 8, 8, arrayWriter, this.nameStrings[i], false, i, 1);
            }
        }
        else {
            writer.writeNullPointer(24, false);
        }
        if (this.labelStrings != null) {
            final ProtoWriter2 arrayWriter2 = writer.beginPointerArray(8, this.labelStrings.length, 32, -1);
            for (int j = 0; j < this.labelStrings.length; ) {
                j = StringFormat.writeStringAndAdvance(j * 8, 8, arrayWriter2, this.labelStrings[j], false, j, 1);
            }
        }
        else {
            // Labels use offset 32, matching the pointer that `parseFrom` reads for
            // `labelStrings`.
            writer.writeNullPointer(32, false);
        }
    }
}
