package unnamed;

/**
 * The smart-card commands that a PacketFrame is built for: each gives the frame's first three
 * header bytes (class, instruction and first parameter; ISO 7816-4).
 */
public enum CommandKind {
    /** SELECT by name. */
    SELECT((short) 0x00, (short) 0xA4, 0x04);

    public final short opcode;
    public final short version;
    public final int group;

    CommandKind(short opcode, short version, int group) {
        this.opcode = opcode;
        this.version = version;
        this.group = group;
    }
}
