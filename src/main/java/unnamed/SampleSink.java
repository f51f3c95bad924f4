package unnamed;

/** Takes the metadata of the samples of one track. */
public interface SampleSink {
    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata cryptoData);
}
