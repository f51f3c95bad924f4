/*
 * Holds one command frame and serializes it to bytes: four header bytes, an optional
 * length-prefixed payload and an optional trailing tag byte. One constructor copies the header
 * fields from a CommandKind with no tag; the other takes group, index and tag with an empty
 * payload.
 */
package unnamed;

public final class PacketFrame {
    public final short opcode;
    public final short version;
    public final int group;
    public final int index;
    public final byte[] payload;
    public final int tag;

    public PacketFrame(CommandKind kind, byte[] payload) {
        this.opcode = kind.opcode;
        this.version = kind.version;
        this.group = kind.group;
        this.index = 0;
        this.payload = payload;
        this.tag = 0;
    }

    /**
     * The payload is empty, so toBytes emits the header plus the tag. For example, tag 5 gives 5
     * bytes.
     */
    public PacketFrame(int group, int index, int tag) {
        CommandKind select = CommandKind.SELECT;
        this.payload = new byte[0];
        this.opcode = 0;
        this.version = 178;
        this.group = group;
        this.index = index;
        this.tag = tag;
    }

    // Layout: four header bytes, then the payload prefixed by its length (if any), then the tag byte (if set).
    public final byte[] toBytes() {
        byte[] header = {(byte) this.opcode, (byte) this.version, (byte) this.group, (byte) this.index};
        byte[] payload = this.payload;
        // A 3-byte payload with tag 0 gives 4 + 4 + 1 = 9 bytes. The length byte is a cast, so it
        // holds only the low 8 bits.
        int payloadLen = payload.length == 0 ? 0 : payload.length + 1;
        int tag = this.tag;
        int totalLen = 4 + payloadLen + (tag < 0 ? 0 : 1);
        GrowableByteStream buf = new GrowableByteStream();
        byte[] buffer = new byte[totalLen];
        buf.buffer = buffer;
        try {
            buf.write(header);
            if (payload.length != 0) {
                buf.writeByte((byte) payload.length);
                buf.write(payload);
            }
            if (tag != -1) {
                buf.writeByte((byte) (tag & 255));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(buf, error);
            }
        }

        // Copies exactly the count of bytes written into a new array.
        int size = buf.count;
        byte[] contentOut = new byte[size];
        System.arraycopy(buffer, 0, contentOut, 0, size);
        return contentOut;
    }
}
