/*
 * MediaExtractor with two modes chosen by constructor. Variant 0 accepts any input, exposes one
 * text track of unknown MIME type copying codecs from the format held in delegate, and skips all
 * bytes. Variant 1 forwards every call to a JPEG extractor chosen by bit 0 of the flags. In
 * variant 0, delegate must be given the format object before init, since init casts it.
 */
package unnamed;

import java.io.IOException;

public final class ImageExtractor implements MediaExtractor {
    public final byte variant;
    public Object delegate;

    private final void reset() {}

    private final void onSeek(long position, long timeUs) {}

    public ImageExtractor(int i) {
        this.variant = 1;
        // Bit 0 selects the signature-based JPEG extractor, otherwise the marker-based one is used
        if ((i & 1) != 0) {
            this.delegate = new SignatureImageExtractor(65496, 2, "image/jpeg");
            return;
        }
        JpegMarkerExtractor markerExtractor = new JpegMarkerExtractor();
        markerExtractor.reader = new AtomReader(6);
        markerExtractor.position = -1L;
        Logger8.log();
        this.delegate = markerExtractor;
    }

    public ImageExtractor() {
        this.variant = 0;
    }

    @Override
    public final boolean sniff(ExtractorInputStream input) {
        switch (this.variant) {
            case 0:
                return true;
            default:
                return (((MediaExtractor) this.delegate).sniff(input));
        }
    }

    @Override
    public final void init(ExtractorSink output) {
        switch (this.variant) {
            case 0:
                // Exposes the stream as a single unseekable text track of unknown type
                ChunkOutput trackOutput = output.track(0, 3);
                output.seekMap(new UnseekableMap(-9223372036854775807L));
                output.endTracks();
                androidx.media3.common.b format = (androidx.media3.common.b) this.delegate;
                FormatBuilder builder = format.a();
                // The MIME type is replaced, while codecs are carried over from the source format.
                builder.sampleMimeType = MimeTypeUtils.normalize("text/x-unknown");
                builder.codecs = format.n;
                trackOutput.setFormat(builder.build());
                return;
            default:
                ((MediaExtractor) this.delegate).init(output);
                return;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.variant) {
            case 0:
                return;
            default:
                ((MediaExtractor) this.delegate).seek(position, timeUs);
                return;
        }
    }

    @Override
    public final int read(ExtractorInputStream input, SeekPosition seekPosition) throws IOException {
        switch (this.variant) {
            case 0:
                // Each call tries to skip the rest of the input. It returns 0 while skipping still
                // succeeds and -1 once skip reports end of input, so all data is discarded.
                int skipped = input.skip(Integer.MAX_VALUE);
                boolean hasMore = skipped != -1;
                return hasMore ? 0 : -1;
            default:
                return (((MediaExtractor) this.delegate).read(input, seekPosition));
        }
    }

    @Override
    public final void release() {
        switch (this.variant) {
            case 0:
                return;
            default:
                ((MediaExtractor) this.delegate).release();
                return;
        }
    }
}
