package unnamed;

/**
 * Takes the samples of one track of a media extractor.
 */
public interface ChunkOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, CacheKey9 cryptoData);
}
