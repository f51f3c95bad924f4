package unnamed;

import java.io.IOException;

/**
 * Collects the bytes that a forwarding source copies into its sink, and hands each complete
 * segment on to the output; close writes the rest and closes the output.
 */
public final class ProgressCounter {
    public final okio.Buffer sink = new okio.Buffer();
    public final okio.Sink out;

    public ProgressCounter(okio.Sink out) {
        this.out = out;
    }

    public final void report() throws IOException {
        long complete = sink.completeSegmentByteCount();
        if (complete > 0) {
            out.write(sink, complete);
        }
    }

    public final void close() throws IOException {
        try {
            if (sink.size() > 0) {
                out.write(sink, sink.size());
            }
        } finally {
            out.close();
        }
    }
}
