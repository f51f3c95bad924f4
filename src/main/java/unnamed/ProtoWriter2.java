package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes structs in a binary message format: little-endian, every block 8-byte aligned. A struct is
 * a block that starts with its header (size, version) and holds its fields at fixed offsets; a
 * string or a nested struct is written in a block of its own after it, and the field holds a
 * pointer: the distance from the field to that block, or 0 for none. A string's block is an array:
 * its size in bytes and its element count, then the UTF-8 bytes. One writer is based at the struct
 * whose fields it writes; all of a message's writers share its buffer.
 */
public final class ProtoWriter2 {
    private static final class Message {
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        int end;

        int claim(int size) {
            int start = end;
            end += (size + 7) & ~7;
            if (end > buffer.capacity()) {
                ByteBuffer larger = ByteBuffer.allocate(Math.max(end, buffer.capacity() * 2)).order(ByteOrder.LITTLE_ENDIAN);
                larger.put(buffer.array(), 0, start);
                buffer = larger;
            }
            return start;
        }
    }

    private final Message message;
    private final int base;

    /** A writer for a new message; its first struct starts at 0. */
    public ProtoWriter2() {
        this(new Message(), 0);
    }

    private ProtoWriter2(Message message, int base) {
        this.message = message;
        this.base = base;
    }

    /** Claims the block of a struct with the header, writes the header and returns the struct's writer. */
    public ProtoWriter2 beginStruct(FieldDescriptor header) {
        int start = message.claim(header.size);
        message.buffer.putInt(start, header.size);
        message.buffer.putInt(start + 4, header.version);
        return new ProtoWriter2(message, start);
    }

    public void writeInt(int value, int offset) {
        message.buffer.putInt(base + offset, value);
    }

    public void writeLong(long value, int offset) {
        message.buffer.putLong(base + offset, value);
    }

    /** Writes the string in a block of its own and points the field at it; null leaves the field 0. */
    public void writeString(String value, int offset, boolean nullable) {
        if (value == null) {
            writeLong(0L, offset);
            return;
        }
        writeBytes(offset, 0, -1, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes the bytes in an array block of their own and points the field at it; null leaves the
     * field 0. The nullability and the length that the field expects (-1 for any) are the caller's.
     */
    public void writeBytes(int offset, int nullability, int expectedLength, byte[] value) {
        if (value == null) {
            writeLong(0L, offset);
            return;
        }
        int start = message.claim(8 + value.length);
        message.buffer.putInt(start, 8 + value.length);
        message.buffer.putInt(start + 4, value.length);
        System.arraycopy(value, 0, message.buffer.array(), start + 8, value.length);
        writeLong(start - (base + offset), offset);
    }

    /** Writes the struct in a block of its own and points the field at it; null leaves the field 0. */
    public void writeStruct(BaseRecord2 value, int offset, boolean nullable) {
        if (value == null) {
            writeLong(0L, offset);
            return;
        }
        int start = message.end;
        value.encode(new ProtoWriter2(message, start));
        writeLong(start - (base + offset), offset);
    }

    /** The bytes of the message written so far. */
    public byte[] toByteArray() {
        byte[] bytes = new byte[message.end];
        System.arraycopy(message.buffer.array(), 0, bytes, 0, message.end);
        return bytes;
    }
}
