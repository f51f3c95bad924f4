/*
 * Checks that closing a ReusableBufferedOutputStream flushes its buffer into the wrapped stream
 * and closes it, and that reuse then points it at a new stream. Reuse is allowed only while the
 * stream is closed. The second test shows that a failing flush still closes the wrapped stream,
 * marks the wrapper closed and rethrows the flush error.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ReusableBufferedOutputStream flushes and closes its stream on close, and once closed can be pointed at a new one. */
@RunWith(RobolectricTestRunner.class)
public class ReusableBufferedOutputStreamTest {
    /**
     * Records close without dropping its bytes, so the test can read what was flushed after the
     * stream is closed.
     */
    static final class TrackedStream extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void closeFlushesAndReuseWritesToTheNewStream() throws IOException {
        TrackedStream first = new TrackedStream();
        ReusableBufferedOutputStream stream = new ReusableBufferedOutputStream(first);
        stream.write(new byte[] {1, 2, 3});
        // Close pushes the three buffered bytes into first and then closes it.
        stream.close();
        assertArrayEquals(new byte[] {1, 2, 3}, first.toByteArray());
        assertTrue(first.closed);

        TrackedStream second = new TrackedStream();
        // Reuse is accepted here only because the previous close marked the stream closed.
        stream.reuse(second);
        stream.write(4);
        stream.close();
        assertArrayEquals(new byte[] {4}, second.toByteArray());
        // first is unchanged, so the buffer was emptied by the close and the new byte went only to
        // second.
        assertArrayEquals(new byte[] {1, 2, 3}, first.toByteArray());
        try {
            // The first reuse succeeds after the close above and reopens the stream, so the second
            // reuse hits an open stream and must throw IllegalStateException.
            stream.reuse(new TrackedStream());
            stream.reuse(new TrackedStream());
            fail("an open stream was reused");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aFlushFailureIsThrownAfterTheStreamIsClosed() throws IOException {
        IOException flushError = new IOException("flush");
        boolean[] closed = {false};
        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw flushError;
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                throw flushError;
            }

            @Override
            public void close() throws IOException {
                closed[0] = true;
                throw new IOException("close");
            }
        };
        // A 16-byte buffer holds the single byte written next, so nothing reaches the failing
        // stream until close flushes it.
        ReusableBufferedOutputStream stream = new ReusableBufferedOutputStream(failing, 16, (byte) 1);
        stream.write(9);
        try {
            stream.close();
            fail();
        } catch (Throwable thrown) {
            // The flush error is the one rethrown, not the error from the wrapped stream's close.
            assertSame(flushError, thrown);
        }
        // The wrapped stream was still closed after the flush failed.
        assertTrue(closed[0]);
        // Marked closed despite the failure, so it can be reused.
        stream.reuse(new ByteArrayOutputStream());
    }
}
