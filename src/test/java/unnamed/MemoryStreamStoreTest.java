/*
 * Covers three behaviours. put reads a stream fully into memory, closes it and replaces any
 * earlier entry under the same key. A read that throws still closes the stream and leaves nothing
 * stored. getOrCompute stores even a null result, so its supplier runs once per key.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

import org.junit.Test;

public class MemoryStreamStoreTest {

    /**
     * ByteArrayInputStream that records whether close was called.
     */
    static final class TrackedStream extends ByteArrayInputStream {
        boolean closed;

        TrackedStream(byte[] bytes) {
            super(bytes);
        }

        @Override
        public void close() throws IOException {
            closed = true;
            super.close();
        }
    }

    @Test
    public void putKeepsTheBytesAndClosesTheStream() {
        MemoryStreamStore store = new MemoryStreamStore();
        TrackedStream input = new TrackedStream(new byte[] {1, 2, 3});

        store.put(input, "key");

        // put has already closed the stream before the test reads anything back.
        assertTrue(input.closed);
        assertArrayEquals(new byte[] {1, 2, 3}, ByteStreamsKt.readBytes(store.open("key")));
        // A second put under the same key replaces the bytes.
        store.put(new ByteArrayInputStream(new byte[] {9}), "key");
        assertArrayEquals(new byte[] {9}, ByteStreamsKt.readBytes(store.open("key")));
        store.remove("key");
        // After remove, open returns null, not an empty stream.
        assertNull(store.open("key"));
    }

    @Test
    public void aFailingReadClosesTheStreamAndStoresNothing() {
        MemoryStreamStore store = new MemoryStreamStore();
        boolean[] closed = new boolean[1];
        // Both read overloads throw, so put fails whichever of them it uses.
        InputStream failing = new InputStream() {
            @Override
            public int read() {
                throw new IllegalStateException("broken");
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                throw new IllegalStateException("broken");
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };

        try {
            store.put(failing, "key");
            // fail() is reached only if put swallowed the error. Its AssertionError is not caught
            // by the IllegalStateException handler.
            fail();
        } catch (IllegalStateException expected) {
            // The original exception reaches the caller unwrapped, with its message intact.
            assertEquals("broken", expected.getMessage());
        }
        assertTrue(closed[0]);
        assertNull(store.open("key"));
    }

    @Test
    public void aComputedNullIsComputedOnce() {
        MemoryStreamStore store = new MemoryStreamStore();
        int[] runs = new int[1];

        assertNull(store.getOrCompute("config", () -> {
            runs[0]++;
            return null;
        }));
        // This supplier would give "late", but it never runs, because the earlier null was stored
        // under "config".
        assertNull(store.getOrCompute("config", () -> {
            runs[0]++;
            return "late";
        }));

        assertEquals(1, runs[0]);
        // A different key runs its own supplier and returns its value.
        assertEquals("value", store.getOrCompute("other", () -> "value"));
    }
}
