/*
 * Reads three bytes through BitReader with a two-byte buffer and checks the six values it yields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The 4-bit sample reader: high nibble first, refilling its buffer from the stream until it ends. */
public class BitReaderTest {
    @Test
    public void readsNibblesHighFirstAcrossBufferRefills() {
        BitReader reader = new BitReader();
        reader.source = new ByteSource(new ByteArrayInputStream(new byte[] {(byte) 0xAB, (byte) 0xCD, 0x1F}));
        // The buffer is smaller than the three input bytes, which forces a refill after the first
        // two.
        reader.buffer = new byte[2];

        List<Object> samples = new ArrayList<>();
        while (reader.hasNext()) {
            samples.add(reader.next());
        }
        // 0xAB gives 10 then 11, 0xCD gives 12 then 13, and 0x1F gives 1 then 15.
        assertEquals(Arrays.<Object>asList(10, 11, 12, 13, 1, 15), samples);
        assertFalse(reader.hasNext());
    }
}
