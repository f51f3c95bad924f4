package unnamed;

import java.io.Closeable;
import java.util.Arrays;

/**
 * Writes bytes into buffer from its start; count is how many are written. The buffer grows when
 * a write does not fit.
 */
public final class GrowableByteStream implements Closeable {
    public byte[] buffer = new byte[32];
    public int count;

    public final void write(byte[] bytes) {
        ensureRoom(bytes.length);
        System.arraycopy(bytes, 0, buffer, count, bytes.length);
        count += bytes.length;
    }

    public final void writeByte(byte value) {
        ensureRoom(1);
        buffer[count++] = value;
    }

    private void ensureRoom(int more) {
        if (count + more > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, count + more));
        }
    }

    @Override
    public final void close() {
    }
}
