/*
 * All reads go through read, which turns end of stream into EOFException. readInt and readLong
 * assemble bytes lowest first, in the order that writeInt and writeLong emit them, so a written
 * value reads back unchanged.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Reads and writes the numbers and byte strings of a cache file; numbers are little-endian. */
public final class CacheStreams {
    private CacheStreams() {
    }

    private static int read(InputStream input) throws IOException {
        int b = input.read();
        if (b == -1) {
            throw new EOFException();
        }
        return b;
    }

    public static int readInt(InputStream input) throws IOException {
        // Example: the bytes 01 02 00 00 give 0x0201, which is 513.
        return read(input) | (read(input) << 8) | (read(input) << 16) | (read(input) << 24);
    }

    public static long readLong(InputStream input) throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // The long mask makes the shift 64-bit; an int shifted by 40 would shift by only 8.
            value |= (read(input) & 0xFFL) << (8 * i);
        }
        return value;
    }

    public static void writeInt(OutputStream output, int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            // write keeps only the low 8 bits of each shifted value.
            output.write(value >>> (8 * i));
        }
    }

    public static void writeLong(OutputStream output, long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            output.write((byte) (value >>> (8 * i)));
        }
    }

    /** Reads length bytes; a length that is negative or more than the stream holds throws. */
    public static byte[] readBytes(CacheInputStream input, long length) throws IOException {
        long remaining = input.bytesRemaining();
        // The cast check rejects lengths that no int array size can hold, and it does so before
        // any allocation.
        if (length < 0 || length > remaining || (int) length != length) {
            throw new IOException("readBytes length=" + length + ", remaining=" + remaining);
        }
        byte[] bytes = new byte[(int) length];
        new DataInputStream(input).readFully(bytes);
        return bytes;
    }
}
