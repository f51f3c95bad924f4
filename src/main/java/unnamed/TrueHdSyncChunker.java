/*
 * Groups consecutive samples into chunks of up to 16 once a sync pattern has been found in the
 * first ten peeked bytes of the input. A read method must run first, because queued samples are
 * ignored until foundSync is true. Each chunk is reported with the first sample's time and flags,
 * the summed sizes and the last sample's offset, and flushChunk reports a partial chunk. The
 * methods come in pairs, one for each of two input types and two output types.
 */
package unnamed;

public final class TrueHdSyncChunker {
    public final byte[] syncBuffer;
    public boolean foundSync;
    public int chunkSampleCount;
    public long chunkTimeUs;
    public int chunkSize;
    public int chunkOffset;
    public int nextSampleOffset;

    /**
     * Both constructor variants allocate the same ten-byte buffer.
     */
    public TrueHdSyncChunker(byte variant) {
        switch (variant) {
            case 1:
                syncBuffer = new byte[10];
                return;
            default:
                syncBuffer = new byte[10];
                return;
        }
    }

    public void readTrueHdSync(PeekableInput input) {
        int iC;
        if (this.foundSync) {
            return;
        }
        input.peekFully(0, 10, this.syncBuffer);
        // Resetting the peek position leaves the peeked bytes to be read again by the caller.
        input.resetPeekPosition();
        byte[] bArr = this.syncBuffer;
        if (bArr[4] != -8 || bArr[5] != 114 || bArr[6] != 111) {
            iC = 0;
        } else {
            byte b = bArr[7];
            // A match needs fixed values at bytes 4 to 6 and byte 7 equal to 186 or 187 unsigned.
            // The shifted 40 is never zero for shifts 0 to 7, so it acts only as a found flag.
            if ((b & 254) != 186) {
                iC = 0;
            } else {
                iC = 40;
                iC <<= (bArr[(b & 255) == 187 ? (char) 9 : (char) 8] >> 4) & 7;
            }
        }
        if (iC == 0) {
            return;
        }
        // Once set, foundSync stays true and later read calls return at once.
        this.foundSync = true;
    }

    public void queueSample(SampleSink output, long timeUs, int flags, int size, int offset, SampleMetadata cryptoData) {
        // A failed contiguity check goes to Logger3.fail, and should that return, the sample
        // leaves chunk state untouched.
        boolean z = this.nextSampleOffset <= size + offset;
        if (!z) {
            Logger3.fail("TrueHD chunk samples must be contiguous in the sample queue.");
            return;
        }
        if (this.foundSync) {
            int i = this.chunkSampleCount;
            this.chunkSampleCount = i + 1;
            if (i == 0) {
                this.chunkTimeUs = timeUs;
                this.chunkSize = flags;
                this.chunkOffset = 0;
            }
            // With 16 samples of 100 bytes, chunkOffset reaches 1600 and is reported. The count
            // then goes back to 0, and the next sample resets chunkOffset before adding its size.
            this.chunkOffset += size;
            this.nextSampleOffset = offset;
            if (this.chunkSampleCount >= 16) {
                int i2 = this.chunkOffset;
                int i3 = this.chunkSize;
                output.sampleMetadata(this.chunkTimeUs, i3, i2, offset, cryptoData);
                this.chunkSampleCount = 0;
            }
        }
    }

    public void readTrueHdSyncFromExtractor(ExtractorInputStream input) {
        int iC;
        if (this.foundSync) {
            return;
        }
        input.peekFully(0, 10, this.syncBuffer);
        input.resetPeekPosition();
        byte[] bArr = this.syncBuffer;
        if (bArr[4] != -8 || bArr[5] != 114 || bArr[6] != 111) {
            iC = 0;
        } else {
            byte b = bArr[7];
            if ((b & 254) != 186) {
                iC = 0;
            } else {
                iC = 40;
                iC <<= (bArr[(b & 255) == 187 ? (char) 9 : (char) 8] >> 4) & 7;
            }
        }
        if (iC == 0) {
            return;
        }
        this.foundSync = true;
    }

    public void flushChunk(ChunkOutput output, CacheKey9 outputEncryptionKeyIds) {
        if (this.chunkSampleCount > 0) {
            output.sampleMetadata(this.chunkTimeUs, this.chunkSize, this.chunkOffset, this.nextSampleOffset, outputEncryptionKeyIds);
            this.chunkSampleCount = 0;
        }
    }

    public void queueSampleChecked(ChunkOutput output, long timeUs, int flags, int size, int offset, CacheKey9 outputEncryptionKeyIds) {
        StateChecks.checkState("TrueHD chunk samples must be contiguous in the sample queue.", this.nextSampleOffset <= size + offset);
        if (this.foundSync) {
            int i = this.chunkSampleCount;
            this.chunkSampleCount = i + 1;
            if (i == 0) {
                this.chunkTimeUs = timeUs;
                this.chunkSize = flags;
                this.chunkOffset = 0;
            }
            this.chunkOffset += size;
            this.nextSampleOffset = offset;
            if (this.chunkSampleCount >= 16) {
                flushChunk(output, outputEncryptionKeyIds);
            }
        }
    }
}
