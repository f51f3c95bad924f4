/*
 * Writes data in the gzip format into a BufferStream. The constructor writes the header at once.
 * Each write adds the raw bytes to a CRC32 and then passes them to a DeflaterOutput, which runs a
 * raw Deflater into the same BufferedOutput. close finishes the deflate stream and appends the CRC
 * and the input length as the trailer, then ends the Deflater and closes the output.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements DataSink {
    public final BufferedOutput sink;
    public final Deflater deflater;
    public final DeflaterOutput deflaterSink;
    public boolean finished;
    public final CRC32 crc = new CRC32();

    public GzipSink(BufferStream buffer) {
        this.sink = new BufferedOutput(buffer);
        // Uses the default compression level with nowrap set, so the Deflater emits raw deflate
        // data with no zlib header or checksum; the gzip format supplies its own header and
        // trailer.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterOutput(sink, deflater);

        // Writes the gzip header: the two magic bytes, method 8 for deflate, no flag bits, a zero
        // modification time, then zero for the extra flags and the OS byte.
        BufferStream bufferStream = sink.buffer;
        bufferStream.writeShort(8075); // magic number
        bufferStream.writeByte(8);
        bufferStream.writeByte(0);
        bufferStream.writeInt(0);
        bufferStream.writeByte(0);
        bufferStream.writeByte(0);
    }

    @Override
    public final void write(BufferStream source, long byteCount) {
        // A negative count is reported as an argument error and nothing is written; a count of
        // zero returns before the source is touched.
        if (byteCount < 0) {
            Logger3.argumentError(Strings.withPrefix(byteCount, "byteCount < 0: "));
            return;
        } else if (byteCount == 0) {
            return;
        }

        // Walks the source's segments from the head, adding up to byteCount bytes to the checksum;
        // the loop itself moves no positions. For byteCount 10 over segments holding 6 and 8
        // readable bytes, it takes 6 bytes and then 4.
        BufferSegment segment = source.head;
        for (long remaining = byteCount; remaining > 0; segment = segment.next) {
            int n = (int) Math.min(remaining, segment.limit - segment.pos);
            crc.update(segment.data, segment.pos, n);
            remaining -= n;
        }
        // The bytes are passed on to be deflated only after the checksum has seen them.
        deflaterSink.write(source, byteCount);
    }

    @Override
    public final void flush() {
        deflaterSink.flush();
    }

    @Override
    public final SinkTimeout timeout() {
        return sink.delegate.timeout();
    }

    @Override
    public final void close() {
        // A second close returns at once, because finished is set even when a step below failed.
        if (finished) return;

        Throwable thrown = null;
        // Finishing the deflater and a final deflate push out the remaining compressed data before
        // the trailer. The trailer holds the CRC32 and then the count of input bytes, both
        // little-endian, with the int cast keeping the count's low 32 bits.
        try {
            ((Deflater) deflaterSink.deflater).finish();
            deflaterSink.deflate(false);
            sink.writeIntLe((int) crc.getValue());
            sink.writeIntLe((int) deflater.getBytesRead());
        } catch (Throwable e) {
            thrown = e;
        }

        // Each cleanup step runs even if an earlier step threw. Only the first throwable is kept,
        // and it is rethrown after finished is set.
        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        finished = true;

        if (thrown != null) throw sneakyThrow(thrown);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
