/*
 * Serves silence as a sample stream. The first read, and any read with flag bit 2, hands out the
 * silence format and marks it sent. Later reads fill the buffer from the shared silence bytes
 * until dataLength is reached, and then flag end of stream. seekTo and skipData move readPosition
 * by converting microseconds to a byte offset clamped to the data length.
 */
package unnamed;

public final class PcmSampleStream2 implements SampleStream {
    public long dataLength;
    public long readPosition;
    public boolean formatSent;

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(DelegatingCall delegatingCall, SampleInputBuffer decoderInputBuffer, int flags) {
        // Until the format has been sent, or when the caller sets bit 2, control falls through to
        // the format branch below, which returns -5.
        if (this.formatSent && (flags & 2) == 0) {
            long remaining = this.dataLength - this.readPosition;
            // With no bytes left, the buffer only gets flag 4 and no data.
            if (remaining == 0) {
                decoderInputBuffer.addFlag(4);
                return -4;
            }
            else {
                androidx.media3.common.b format = SilenceMediaSource.silenceFormat;

                // Byte position to microseconds: 4 bytes per frame at 44100 Hz
                decoderInputBuffer.timeUs = this.readPosition / 4L * 1000000L / 44100L;
                decoderInputBuffer.addFlag(1);

                // A read is capped at one silence buffer, so a long stream is served in many reads
                // of at most that size.
                int length = (int) Math.min(SilenceMediaSource.silenceBuffer.length, remaining);
                // Flag bit 4 skips copying the data while the position may still advance.
                if ((flags & 4) == 0) {
                    decoderInputBuffer.ensureCapacity(length);
                    decoderInputBuffer.data.put(SilenceMediaSource.silenceBuffer, 0, length);
                }

                // Flag bit 1 leaves readPosition unchanged, so the next read returns the same
                // bytes again.
                if ((flags & 1) == 0) {
                    this.readPosition = this.readPosition + length;
                }

                return -4;
            }
        }
        delegatingCall.delegate = SilenceMediaSource.silenceFormat;
        this.formatSent = true;

        return -5;
    }

    @Override
    public final int skipData(long positionUs) {
        long previousPosition = this.readPosition;
        this.seekTo(positionUs);
        // Returns how many whole silence buffers the seek moved; integer division drops any part
        // of a buffer.
        return (int) ((this.readPosition - previousPosition) / SilenceMediaSource.silenceBuffer.length);
    }
    public final void seekTo(long j) {
        androidx.media3.common.b format = SilenceMediaSource.silenceFormat;
        // For example, 1000000 microseconds gives sample index 44100; this is then scaled to bytes
        // and clamped to the range 0 to dataLength.
        long sampleIndex = j * 44100L / 1000000L;
        long bytePosition = TimeUtils.bytesPerSample(2) * 2 * sampleIndex;
        this.readPosition = TimeUtils.clamp(bytePosition, 0L, this.dataLength);
    }
}
