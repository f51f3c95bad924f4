/*
 * Feeds TrueHdSyncChunker two ten-byte headers through a stub PeekableInput and counts the samples
 * it passes to the sink. Samples queued before an accepted header are dropped without a report.
 * After one, sixteen queued samples come out as a single merged sample.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** TrueHdSyncChunker: samples are reported only after a sync frame, sixteen to a chunk. */
public class TrueHdSyncChunkerTest {
    /**
     * Serves each peek straight from the array at the requested offset. Reset has nothing to undo
     * because no peek position is kept.
     */
    private static PeekableInput input(byte[] header) {
        return new PeekableInput() {
            @Override
            public void peekFully(int offset, int length, byte[] buffer) {
                System.arraycopy(header, offset, buffer, 0, length);
            }

            @Override
            public void resetPeekPosition() {
            }
        };
    }

    @Test
    public void chunksSixteenSamplesOnceSyncIsFound() {
        List<long[]> reported = new ArrayList<>();
        SampleSink sink = (timeUs, flags, size, offset, crypto) -> reported.add(new long[]{timeUs, flags, size, offset});
        TrueHdSyncChunker chunker = new TrueHdSyncChunker((byte) 0);

        // An all-zero header is not accepted, so the sixteen samples after it report nothing.
        chunker.readTrueHdSync(input(new byte[10]));
        for (int i = 0; i < 16; i++) {
            chunker.queueSample(sink, i, 1, 1000, 0, null);
        }
        assertEquals(0, reported.size());

        // This header is accepted as a sync frame; the byte values are taken as given.
        chunker.readTrueHdSync(input(new byte[]{0, 0, 0, 0, (byte) 0xF8, 0x72, 0x6F, (byte) 0xBA, 0x20, 0}));
        for (int i = 0; i < 17; i++) {
            chunker.queueSample(sink, 100 + i, 1, 1000, 0, null);
        }
        // Seventeen samples give one report. The first sixteen merge into one with the first
        // sample's time, 100, and size 16 × 1000 = 16000, while the seventeenth waits for the next
        // chunk.
        assertEquals(1, reported.size());
        assertEquals(100L, reported.get(0)[0]);
        assertEquals(16000L, reported.get(0)[2]);
    }
}
