/*
 * Writes two bytes to a mode-2 buffer, interrupts the thread and expects the next write to throw
 * while a mode-0 buffer still takes its byte. The interrupt flag is cleared in finally so it does
 * not leak into later tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.InterruptedIOException;
import org.junit.Test;

/** The thumbnail encoder's output buffer: in mode 2 a write on an interrupted thread aborts before anything is appended. */
public class CheckedByteBufferTest {
    @Test
    public void modeTwoRefusesWritesOnceTheThreadIsInterrupted() throws Exception {
        CheckedByteBuffer checked = new CheckedByteBuffer((byte) 2, false);
        // The mode-0 buffer is the control: it accepts a write on the interrupted thread.
        CheckedByteBuffer plain = new CheckedByteBuffer((byte) 0);
        checked.write(new byte[] {1, 2}, 0, 2);
        Thread.currentThread().interrupt();
        try {
            plain.write(7);
            try {
                checked.write(3);
                fail("write went through on an interrupted thread");
            } catch (Exception e) {
                // Comparing getClass, not instanceof, makes a subclass of InterruptedIOException
                // fail the test.
                assertEquals(InterruptedIOException.class, e.getClass());
            }
        } finally {
            // Thread.interrupted() clears the flag; left set, later blocking calls on this test
            // thread would be interrupted too.
            Thread.interrupted();
        }
        // Only the first two bytes are present, so the refused byte 3 was never appended.
        assertArrayEquals(new byte[] {1, 2}, checked.toByteArray());
        assertArrayEquals(new byte[] {7}, plain.toByteArray());
    }
}
