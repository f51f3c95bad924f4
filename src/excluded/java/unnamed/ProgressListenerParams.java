/*
 * A message record that carries an encoded value and a nested ProgressListener5 interface behind a
 * header described by SPEC. parse reads the header version, then the value at position 8 and the
 * interface at position 12. encode writes the same fields at the same positions, so the two
 * methods must change together.
 */
package unnamed;

public final class ProgressListenerParams extends BaseRecord2 {
    public ProgressListener5 nested;
    /**
     * Starts as EncodedValues.EMPTY, so a record built by the constructor alone still has a value
     * to encode.
     */
    public EncodedValue value = EncodedValues.EMPTY;

    public ProgressListenerParams(int index) {
        super(24, index);
    }

    public static ProgressListenerParams parse(IncomingEnvelope source) {
        ProtoReader reader = ProtoReaders.forMessage(source);
        try {
            // The header is checked against SPECS, and its version becomes the record's index.
            int version = reader.readHeader(SPECS).version;
            ProgressListenerParams result = new ProgressListenerParams(version);
            result.value = reader.readNested(8, false).toEncodedValue();
            result.nested = (ProgressListener5) reader.readInterface(12, true, ProgressListenerManager.MANAGER);
            return result;
        } finally {
            reader.finish();
        }
    }

    @Override
    public final void encode(ProtoWriter2 writer) {
        ProtoWriter2 header = writer.writeHeader(SPEC);
        header.writeNested(this.value, 8, false);
        header.writeInterface(this.nested, 12, true, ProgressListenerManager.MANAGER);
    }

    public static final FieldDescriptor[] SPECS = {new FieldDescriptor(24, 0)};
    public static final FieldDescriptor SPEC = ProgressListenerParams.SPECS[0];
}
