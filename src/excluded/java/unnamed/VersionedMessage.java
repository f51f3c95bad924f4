/*
 * Reads and writes one message of six fields through a tag-keyed reader and writer, and rejects
 * out-of-range values for its three integer enum fields. parse opens the reader, sets defaults,
 * reads each field by tag and closes the reader in every case, while encode writes the same fields
 * under the same tags in the same order.
 */
package unnamed;

public final class VersionedMessage extends BaseRecord2 {
    public static final FieldDescriptor[] descriptors;
    public static final FieldDescriptor defaultDescriptor;
    public int mode;
    public String label;
    public int level;
    public int phase;
    public boolean enabled;
    public StatusCode status;

    public static VersionedMessage parse(ProtoReader messageReader) {
        // A null reader yields null rather than an exception.
        if (messageReader == null) return null;

        messageReader.begin();

        try {
            VersionedMessage versionedMessage = new VersionedMessage(40, messageReader.getField(VersionedMessage.descriptors).value);

            versionedMessage.level = 3;
            versionedMessage.phase = 3;
            versionedMessage.enabled = false;

            int field2 = messageReader.readInt(8);

            // Mode accepts 0 to 24 inclusive, so -1 or 25 fails the parse with an exception; level
            // and phase below accept only 0 to 3.
            if (field2 < 0 || field2 > 24) {
                throw new ExceptionCause("Invalid enum value.");
            }

            versionedMessage.mode = field2;

            int field3 = messageReader.readInt(12);

            if (field3 < 0 || field3 > 3) {
                throw new ExceptionCause("Invalid enum value.");
            }
            versionedMessage.level = field3;

            versionedMessage.label = messageReader.readString(16, false);

            field3 = messageReader.readInt(24);

            if (field3 < 0 || field3 > 3) {
                throw new ExceptionCause("Invalid enum value.");
            }

            versionedMessage.phase = field3;

            versionedMessage.enabled = messageReader.readBool(28, 0);

            versionedMessage.status = StatusCode.fromCode(messageReader.readEnum(32, false));

            return versionedMessage;
        } finally {
            // end runs whether parsing succeeds or throws, matching the begin call above.
            messageReader.end();
        }
    }

    @Override
    public final void encode(ProtoWriter2 parent) {
        // Fields are written to a child writer opened with the shared descriptor, under the same
        // tags parse reads: 8, 12, 16, 24, 28 and 32.
        ProtoWriter2 child = parent.beginMessage(VersionedMessage.defaultDescriptor);

        child.writeInt(mode, 8);
        child.writeInt(level, 12);
        child.writeString(16, label, false);
        child.writeInt(phase, 24);
        child.writeBool(28, 0, enabled);
        child.writeMessage(status, 32, false);
    }

    public VersionedMessage(int tag, int wireType) {
        super(tag, wireType);
    }

    static {
        // One descriptor is built at class load; parse looks its field up in this array, and
        // encode uses the same element as its default.
        descriptors = new FieldDescriptor[]{new FieldDescriptor(40, 0)};
        defaultDescriptor = VersionedMessage.descriptors[0];
    }
}
