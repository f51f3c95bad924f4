/*
 * Sample output that discards everything it receives. Data is read into a reused 4096-byte buffer
 * and dropped, skipped bytes are passed over, and format and metadata calls do nothing.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

public final class SampleDataReader implements ChunkOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void skipSampleData(ParsableByteArray atomReader, int length, int part) {
        atomReader.skipBytes(length);
    }

    @Override
    public final void sampleMetadata(long time, int flags, int size, int offset, CacheKey9 cacheKey9) {
    }

    /**
     * Reads at most 4096 bytes per call; a length of 10000 reads up to 4096. At end of input it
     * returns -1 when that is allowed, and otherwise reports it and returns 0.
     */
    @Override
    public final int readSampleData(DataReader reader, int length, boolean allowEndOfInput) throws IOException {
        byte[] bArr = this.buffer;
        int read = reader.read(bArr, 0, Math.min(bArr.length, length));
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            Logger3.reportEndOfInput();
            return 0;
        }
        return read;
    }

    @Override
    public final void onFormat(androidx.media3.common.Format format) {
    }
}
