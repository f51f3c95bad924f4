package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

/**
 * Takes the samples of one track of a media extractor.
 */
public interface ChunkOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, CacheKey9 cryptoData);

    /** The track's format, given before its samples. */
    void onFormat(Format format);

    /** Takes length bytes of sample data from data, which moves past them. */
    void skipSampleData(ParsableByteArray data, int length, int part);

    /**
     * Reads at most length bytes of sample data from reader; returns the count read, or -1 at the
     * end of input when allowEndOfInput is set.
     */
    int readSampleData(DataReader reader, int length, boolean allowEndOfInput) throws IOException;
}
