package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;

/**
 * Byte buffer that, in mode 2, aborts writes when the thread is interrupted.
 */
public final class CheckedByteBuffer extends ByteArrayOutputStream {
    /**
     * Mode 2 adds interrupt checks to every write. Mode 3 only changes the initial capacity.
     */
    public final byte mode;

    public CheckedByteBuffer(byte mode, boolean flag) {
        super();
        this.mode = mode;
    }

    public CheckedByteBuffer(byte mode) {
        // Mode 3 starts at 100000 bytes and every other mode at 8193. The two-argument constructor
        // keeps the ByteArrayOutputStream default of 32.
        super(mode == 3 ? 100000 : 8193);
        this.mode = mode;
    }

    /**
     * Writes bytes from the specified byte array to this stream.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        // The check runs before the write, so nothing is appended once the thread is interrupted.
        if (mode == 2) {
            checkInterrupt();
        }
        super.write(buffer, offset, length);
    }

    /**
     * Writes the complete contents of the specified byte array to this stream.
     */
    @Override
    public void write(byte[] b) throws IOException {
        if (mode == 2) {
            checkInterrupt();
        }
        super.write(b);
    }

    /**
     * Writes the specified byte to this stream.
     */
    @Override
    public void write(int b) {
        if (mode == 2) {
            checkInterrupt();
        }
        super.write(b);
    }

    /**
     * Writes the complete contents of this stream to the specified output stream.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException {
        if (mode == 2) {
            checkInterrupt();
        }
        super.writeTo(out);
    }

    public static void checkInterrupt() {
        // isInterrupted() does not clear the flag, so every later checked write also throws.
        if (Thread.currentThread().isInterrupted()) {
            // InterruptedIOException is thrown without being declared
            throw sneakyThrow(new InterruptedIOException());
        }
    }

    /**
     * This returns the internal array, not a copy. Only the first getCount() bytes are valid.
     */
    public byte[] getBuffer() {
        return buf;
    }

    public byte[] rawBuffer() {
        switch (mode) {
            case 0:
                return buf;
            default:
                return buf;
        }
    }

    public int getCount() {
        return count;
    }

    public byte[] bufferArray() {
        return buf;
    }

    /**
     * The unchecked cast to T lets a checked exception leave methods that do not declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
