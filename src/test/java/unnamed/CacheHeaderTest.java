/*
 * Writes a CacheHeader to a byte stream, reads it back through a CacheInputStream sized to the
 * whole array and turns it into a CacheRecord. It then damages the bytes in two ways and expects
 * each read to throw IOException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.monetization.ads.network.core.Header;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CacheHeader goes to its file and back; a file without the marker, or cut short, is refused. */
@RunWith(RobolectricTestRunner.class)
public class CacheHeaderTest {
    /**
     * Bounding the stream by the array length is what lets a cut-short copy fail on a string
     * longer than the bytes left.
     */
    private static CacheHeader read(byte[] bytes) throws IOException {
        return CacheHeader.readFromStream(new CacheInputStream(new ByteArrayInputStream(bytes), bytes.length));
    }

    @Test
    public void cacheEntryGoesToItsFileAndBack() throws IOException {
        List headers = new ArrayList(Arrays.asList(new Header("ETag", "a"), new Header("X-Twice", "1"), new Header("x-twice", "2")));
        // The empty etag comes back as null. Headers are kept as a list, so both names that differ
        // only in case survive, giving three entries.
        CacheHeader entry = new CacheHeader("key", "", 10L, 20L, 30L, 40L, headers);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(entry.writeToStream(new BufferedOutputStream(out)));

        CacheHeader back = read(out.toByteArray());
        assertEquals("key", back.key);
        assertNull(back.etag);
        assertEquals(40L, back.softTtl);
        assertEquals(3, back.responseHeaders.size());
        CacheRecord record = back.toResponse(new byte[] {7});
        assertArrayEquals(new byte[] {7}, record.data);
        assertEquals(30L, record.ttl);
        // In the record's map, names match without regard to case, and the later value, 2, wins
        // over 1.
        assertEquals("2", record.headers.get("X-TWICE"));
        assertEquals(3, record.allHeaders.size());

        byte[] broken = out.toByteArray();
        // Changing the first byte breaks the leading marker.
        broken[0]++;
        try {
            read(broken);
            fail("a file without the marker is refused");
        } catch (IOException expected) {
        }
        byte[] cut = Arrays.copyOf(out.toByteArray(), 12);
        try {
            read(cut);
            fail("a string longer than the file is refused");
        } catch (IOException expected) {
        }
    }
}
