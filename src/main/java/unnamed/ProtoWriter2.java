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
        writeLong((long) (start - (base + offset)), offset);
    }

    /** Writes the struct in a block of its own and points the field at it; null leaves the field 0. */
    public void writeStruct(BaseRecord2 value, int offset, boolean nullable) {
        if (value == null) {
            writeLong(0L, offset);
            return;
        }
        int start = message.end;
        value.encode(new ProtoWriter2(message, start));
        writeLong((long) (start - (base + offset)), offset);
    }

    /** The bytes of the message written so far. */
    public byte[] toByteArray() {
        byte[] bytes = new byte[message.end];
        System.arraycopy(message.buffer.array(), 0, bytes, 0, message.end);
        return bytes;
    }

    // The struct files name the same step in several forms; each form is here.

    public ProtoWriter2 writeHeader(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 writeTag(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 writeField(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 beginField(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 beginMessage(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 withHeader(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 forHeader(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 forStruct(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 startStruct(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 encoderFor(FieldDescriptor header) {
        return beginStruct(header);
    }

    public ProtoWriter2 atDataOffset(FieldDescriptor header) {
        return beginStruct(header);
    }

    public void encodeInt(int value, int offset) {
        writeInt(value, offset);
    }

    public void putInt(int value, int offset) {
        writeInt(value, offset);
    }

    public void writeInt32(int value, int offset) {
        writeInt(value, offset);
    }

    public void writeBits(int value, int offset) {
        writeInt(value, offset);
    }

    public void writeLong(int offset, long value) {
        writeLong(value, offset);
    }

    public void writeShort(short value, int offset) {
        message.buffer.putShort(base + offset, value);
    }

    /** Sets or clears the bit of the byte at the offset. */
    public void encodeBoolean(int offset, int bit, boolean value) {
        byte current = message.buffer.get(base + offset);
        message.buffer.put(base + offset, (byte) (value ? current | (1 << bit) : current & ~(1 << bit)));
    }

    public void writeBool(int offset, int bit, boolean value) {
        encodeBoolean(offset, bit, value);
    }

    public void writeString(int offset, String value, boolean nullable) {
        writeString(value, offset, nullable);
    }

    public void encodeString(int offset, String value, boolean nullable) {
        writeString(value, offset, nullable);
    }

    public void putString(int offset, String value, boolean nullable) {
        writeString(value, offset, nullable);
    }

    public void writeByteArray(int offset, int nullability, int expectedLength, byte[] value) {
        writeBytes(offset, nullability, expectedLength, value);
    }

    public void encodeStruct(BaseRecord2 value, int offset, boolean nullable) {
        writeStruct(value, offset, nullable);
    }

    public void writeObject(BaseRecord2 value, int offset, boolean nullable) {
        writeStruct(value, offset, nullable);
    }

    public void writeMessage(BaseRecord2 value, int offset, boolean nullable) {
        writeStruct(value, offset, nullable);
    }

    /** A field that points at nothing. */
    public void writeNull(int offset, boolean nullable) {
        writeLong(0L, offset);
    }

    public void writeNullPointer(int offset, boolean nullable) {
        writeLong(0L, offset);
    }

    public void writeEmpty(int offset, boolean nullable) {
        writeLong(0L, offset);
    }

    /** Writes the ints in an array block of their own and points the field at it; null leaves the field 0. */
    public void writeIntArray(int offset, int nullability, int[] values) {
        if (values == null) {
            writeLong(0L, offset);
            return;
        }
        ProtoWriter2 array = beginArray(4, values.length, offset, -1);
        for (int i = 0; i < values.length; i++) {
            array.writeInt(values[i], 8 + i * 4);
        }
    }

    public void writeInt32Array(int offset, int nullability, int[] values) {
        writeIntArray(offset, nullability, values);
    }

    /**
     * Claims an array block for the elements, writes its header (size in bytes, element count),
     * points the field at it and returns the array's writer: element i lies at 8 + i * elementSize.
     */
    public ProtoWriter2 beginArray(int elementSize, int length, int offset, int expectedLength) {
        int size = 8 + elementSize * length;
        int start = message.claim(size);
        message.buffer.putInt(start, size);
        message.buffer.putInt(start + 4, length);
        writeLong((long) (start - (base + offset)), offset);
        return new ProtoWriter2(message, start);
    }

    public ProtoWriter2 beginList(int elementSize, int length, int offset, int expectedLength) {
        return beginArray(elementSize, length, offset, expectedLength);
    }

    public ProtoWriter2 beginPointerArray(int elementSize, int length, int offset, int expectedLength) {
        return beginArray(elementSize, length, offset, expectedLength);
    }

    public ProtoWriter2 writePointerArray(int elementSize, int length, int offset, int expectedLength) {
        return beginArray(elementSize, length, offset, expectedLength);
    }

    public ProtoWriter2 beginRepeated(int elementSize, int length, int offset, int expectedLength) {
        return beginArray(elementSize, length, offset, expectedLength);
    }
}
