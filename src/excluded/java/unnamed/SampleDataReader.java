package unnamed;

public final class SampleDataReader implements ChunkOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void skipSampleData(AtomReader atomReader, int length, int part) {
        atomReader.skip(length);
    }

    @Override
    public final void onSampleMetadata(long time, int flags, int size, int offset, CacheKey9 cacheKey9) {
    }

    @Override
    public final int readSampleData(DataSourceReader reader, int length, boolean allowEndOfInput) {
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
    public final void onFormat(androidx.media3.common.b format) {
    }
}
