/*
 * Loads a 2500-byte sample through a ByteCountingDataSource that wraps an in-memory source
 * yielding at most 300 bytes per read. StreamLoader2.load should read every byte, grow its buffer
 * to 4096, keep the bytes intact and close the source. The small chunk forces many short reads, so
 * load must keep reading until the source returns -1.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamLoader2Test {
    /** A source that hands out its bytes at most 300 at a time. */
    private static final class BytesSource implements DataSource3 {
        /**
         * data is the content served; pos is the read cursor; closed records whether close was
         * called.
         */
        final byte[] data;
        int pos;
        boolean closed;

        BytesSource(byte[] data) {
            this.data = data;
        }

        @Override
        public void addTransferListener(ItemEventListener listener) {
        }

        /**
         * Opening resets the cursor and reports the full length, so every open reads from the
         * first byte.
         */
        @Override
        public long open(StreamSource2 source) {
            pos = 0;
            return data.length;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            // -1 marks the end of input once the cursor reaches the length.
            if (pos == data.length) {
                return -1;
            }
            // Each read is capped by the caller's length, the 300-byte chunk and what remains.
            // Since 2500 = 8·300 + 100, the ninth read returns 100 bytes and the tenth returns -1.
            int n = Math.min(Math.min(length, 300), data.length - pos);
            System.arraycopy(data, pos, buffer, offset, n);
            pos += n;
            return n;
        }

        @Override
        public Uri getUri() {
            // The loader under test does not need a URI, so none is given.
            return null;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void loadReadsTheWholeSampleGrowingTheBufferAndCloses() throws Exception {
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) {
            // Multiplying by 7 gives a varied byte pattern, so a lost, repeated or shifted chunk
            // would break the array comparison.
            data[i] = (byte) (i * 7);
        }
        BytesSource source = new BytesSource(data);
        StreamLoader2 loader = new StreamLoader2();
        loader.source = new StreamSource2();
        loader.stream = new ByteCountingDataSource(source);

        loader.load();

        // The wrapper's position counts every byte that passed through it, so 2500 shows nothing
        // was read twice or skipped.
        assertEquals(2500L, loader.stream.position);
        assertEquals(4096, loader.buffer.length);
        // Only the first 2500 bytes are compared, because the rest of the 4096-byte buffer is
        // spare capacity.
        assertArrayEquals(data, Arrays.copyOf(loader.buffer, 2500));
        assertTrue(source.closed);
    }
}
