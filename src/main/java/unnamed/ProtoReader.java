package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads structs of the binary message format that ProtoWriter2 writes: little-endian, a struct's
 * block starts with its header (size, version) and holds its fields at fixed offsets; a string, an
 * array or a nested struct lies in a block of its own, the field holding the distance from the field
 * to that block (0 for none). One reader is based at the block whose fields it reads; readers of a
 * message share its buffer. The struct files name the same step in several forms (enter, begin,
 * beginRead ...; readInt, readInt32 ...): each form is here.
 */
public final class ProtoReader {
    private final ByteBuffer buffer;
    private final int base;
    private int depth;

    /** A reader of the message in the buffer; its first struct starts at 0. */
    public ProtoReader(ByteBuffer buffer) {
        this(buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN), 0);
    }

    private ProtoReader(ByteBuffer buffer, int base) {
        this.buffer = buffer;
        this.base = base;
    }

    /** The reader of a string element of the array that the reader is based at (null for none). */
    public static String readStringElement(int index, int elementSize, int headerSize, ProtoReader reader, boolean nullable) {
        return reader.readString(headerSize + index * elementSize, nullable);
    }

    /** The reader of a struct element of the array that the reader is based at (null for none). */
    public static ProtoReader readPointerElement(int index, int elementSize, int headerSize, ProtoReader reader, boolean nullable) {
        return reader.readPointer(headerSize + index * elementSize, nullable);
    }

    // Nesting: a struct is entered before its fields are read and left after.

    public void enter() {
        depth++;
    }

    public void enterStruct() {
        enter();
    }

    public void begin() {
        enter();
    }

    public void beginRead() {
        enter();
    }

    public void beginMessage() {
        enter();
    }

    public void increaseDepth() {
        enter();
    }

    public void exit() {
        depth--;
    }

    public void exitStruct() {
        exit();
    }

    public void end() {
        exit();
    }

    public void endRead() {
        exit();
    }

    public void endMessage() {
        exit();
    }

    public void decreaseDepth() {
        exit();
    }

    public void finish() {
        exit();
    }

    public void close() {
        exit();
    }

    /**
     * Reads the struct's header. A version that the struct knows must come with that version's size;
     * a newer version must be at least as large as the newest known one.
     */
    public FieldDescriptor readHeader(FieldDescriptor[] known) {
        int size = buffer.getInt(base);
        int version = buffer.getInt(base + 4);
        if (size < 8) {
            throw new ExceptionCause("Incorrect message size, expecting at least 8, but got: " + size);
        }
        FieldDescriptor newest = known[known.length - 1];
        if (version > newest.version) {
            if (size < newest.size) {
                throw new ExceptionCause("Incorrect message size for a message with a version greater than the known ones.");
            }
        } else {
            for (FieldDescriptor descriptor : known) {
                if (descriptor.version == version && descriptor.size != size) {
                    throw new ExceptionCause("Incorrect message size for a message of version " + version);
                }
            }
        }
        return new FieldDescriptor(size, version);
    }

    public FieldDescriptor seek(FieldDescriptor[] known) {
        return readHeader(known);
    }

    public FieldDescriptor readField(FieldDescriptor[] known) {
        return readHeader(known);
    }

    public FieldDescriptor field(FieldDescriptor[] known) {
        return readHeader(known);
    }

    public FieldDescriptor findField(FieldDescriptor[] known) {
        return readHeader(known);
    }

    public FieldDescriptor readTag(FieldDescriptor[] known) {
        return readHeader(known);
    }

    public FieldDescriptor readTags(FieldDescriptor[] known) {
        return readHeader(known);
    }

    /**
     * Reads the header of the array that the reader is based at: its size in bytes and its element
     * count (the returned version). The count must be the expected one unless that is -1.
     */
    public FieldDescriptor readArrayHeader(int expectedLength, long elementSize) {
        int size = buffer.getInt(base);
        int count = buffer.getInt(base + 4);
        if (size < 8 + elementSize * count) {
            throw new ExceptionCause("Array header is incorrect.");
        }
        if (expectedLength != -1 && count != expectedLength) {
            throw new ExceptionCause("Incorrect array length. Expected: " + expectedLength + ", but got: " + count + ".");
        }
        return new FieldDescriptor(size, count);
    }

    public FieldDescriptor readLength(int expectedLength, long elementSize) {
        return readArrayHeader(expectedLength, elementSize);
    }

    // Fields at their offsets.

    public int readInt(int offset) {
        return buffer.getInt(base + offset);
    }

    public int readInt32(int offset) {
        return readInt(offset);
    }

    public int readBits(int offset) {
        return readInt(offset);
    }

    public short readShort(int offset) {
        return buffer.getShort(base + offset);
    }

    public long readLong(int offset) {
        return buffer.getLong(base + offset);
    }

    /** The bit of the byte at the offset. */
    public boolean readBoolean(int offset, int bit) {
        return (buffer.get(base + offset) & (1 << bit)) != 0;
    }

    public boolean readBool(int offset, int bit) {
        return readBoolean(offset, bit);
    }

    /** The reader of the block that the field points at, or null for none. */
    public ProtoReader readPointer(int offset, boolean nullable) {
        long distance = buffer.getLong(base + offset);
        if (distance == 0) {
            if (!nullable) {
                throw new ExceptionCause("Trying to decode null pointer for a non-nullable type.");
            }
            return null;
        }
        return new ProtoReader(buffer, (int) (base + offset + distance));
    }

    public ProtoReader readNested(int offset, boolean nullable) {
        return readPointer(offset, nullable);
    }

    public ProtoReader readStruct(int offset, boolean nullable) {
        return readPointer(offset, nullable);
    }

    public ProtoReader readMessage(int offset, boolean nullable) {
        return readPointer(offset, nullable);
    }

    /** The bytes of the array that the field points at; nullability 1 allows none. */
    public byte[] readBytes(int offset, int nullability, int expectedLength) {
        ProtoReader array = readPointer(offset, (nullability & 1) != 0);
        if (array == null) {
            return null;
        }
        int count = array.readArrayHeader(expectedLength, 1).version;
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = buffer.get(array.base + 8 + i);
        }
        return bytes;
    }

    public byte[] readByteArray(int offset, int nullability, int expectedLength) {
        return readBytes(offset, nullability, expectedLength);
    }

    /** The UTF-8 string that the field points at. */
    public String readString(int offset, boolean nullable) {
        byte[] bytes = readBytes(offset, nullable ? 1 : 0, -1);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The UTF-8 string that the field points at; nullability 1 allows none. */
    public String readStringWithDefault(int offset, int nullability, int expectedLength) {
        byte[] bytes = readBytes(offset, nullability, expectedLength);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The ints of the array that the field points at; nullability 1 allows none. */
    public int[] readIntArray(int offset, int nullability) {
        ProtoReader array = readPointer(offset, (nullability & 1) != 0);
        if (array == null) {
            return null;
        }
        int count = array.readArrayHeader(-1, 4).version;
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = array.readInt(8 + i * 4);
        }
        return values;
    }

    public int[] readInt32Array(int offset, int nullability) {
        return readIntArray(offset, nullability);
    }
}
