package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The track output that throws its samples away: reads through its 4096-byte buffer, ends and skips. */
@RunWith(RobolectricTestRunner.class)
public class SampleDataReaderTest {

    private static DataReader readerOf(byte[] bytes) {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        return (buffer, offset, length) -> in.read(buffer, offset, length);
    }

    @Test
    public void readsAtMostOneBufferAndReportsTheEnd() throws Exception {
        SampleDataReader output = new SampleDataReader();
        DataReader reader = readerOf(new byte[5000]);

        assertEquals(4096, output.readSampleData(reader, 5000, false));
        assertEquals(904, output.readSampleData(reader, 5000, false));
        // At the end: -1 only when the end of input is allowed, else 0 (the end is reported).
        assertEquals(-1, output.readSampleData(reader, 10, true));
        assertEquals(0, output.readSampleData(reader, 10, false));
    }

    @Test
    public void skipsSampleDataInTheGivenArray() {
        ParsableByteArray data = new ParsableByteArray(new byte[20]);
        new SampleDataReader().skipSampleData(data, 12, 0);
        assertEquals(12, data.getPosition());
    }
}
