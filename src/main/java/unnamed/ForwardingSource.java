/*
 * Wraps a buffered source so each chunk read is also copied into a progress counter's sink and
 * reported. The closed flag guards the one-time outcomes: a read error or an incomplete drain on
 * close cancels the session, while end of stream closes the counter.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingSource implements okio.Source {

    public final BufferedByteSource delegate;
    public final DispatchingSession onFailure;
    public final ProgressCounter counter;
    /**
     * Set once the stream has ended, failed or been abandoned, so the cancel or the counter close
     * runs at most once.
     */
    public boolean closed;

    public ForwardingSource(BufferedByteSource delegate, DispatchingSession onFailure, ProgressCounter progressCounter) {
        this.delegate = delegate;
        this.onFailure = onFailure;
        this.counter = progressCounter;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            boolean successful = false;
            try {
                // lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                // On close, the rest of the stream is drained with ListUtils.exhaust, given the
                // value 100. If draining does not succeed or throws, the session is cancelled.
                successful = ListUtils.exhaust(this, 100);
            } catch (IOException ignored) {
            }

            if (!successful) {
                this.closed = true;
                this.onFailure.cancel();
            }
        }
        // The delegate is closed in every case, even when this source was already closed.
        this.delegate.close();
    }

    @Override
    public final okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) {
        long bytesRead = 0;
        try {
            try {
                // lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.delegate.read(sink, byteCount);
            } catch (IOException e) {
                // A read error cancels the session only if nothing has closed it yet, and the
                // error is then rethrown unchanged.
                if (!this.closed) {
                    this.closed = true;
                    this.onFailure.cancel();
                }
                throw e;
            }

            ProgressCounter progressCounter = this.counter;
            // -1 marks end of stream; the counter is then closed once instead of being fed.
            if (bytesRead == -1L) {
                if (!this.closed) {
                    this.closed = true;
                    progressCounter.close();
                }
            } else {
                // The bytes just read sit at the end of sink, so copying starts at size minus
                // bytesRead. With a 300-byte sink after reading 100 bytes, offsets 200 to 299 are
                // copied.
                sink.copyTo(progressCounter.sink, sink.size() - bytesRead, bytesRead);
                progressCounter.report();
            }
            return bytesRead;
        } catch (Throwable throwable) {
            // Rethrows any throwable as is, because read() declares no checked exception.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is unchecked because of generic erasure, so a checked exception passes through
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
