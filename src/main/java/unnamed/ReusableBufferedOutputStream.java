/*
 * Buffered stream that can be closed and then pointed at a new target while keeping its buffer
 * array. close marks the stream closed, flushes, closes the target, and rethrows the first failure
 * unchecked. reuse and reuseStrict install the new target and reset the buffered count. reuse does
 * nothing but report through Logger3 if the stream is still open, while reuseStrict checks the
 * flag through StateChecks.checkState. Both mode branches of close run the same steps.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/**
 * A BufferedOutputStream that can be reused.
 */
public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    /**
     * Set by close and cleared by either reuse method, and it guards reuse.
     */
    public boolean closed;
    public final byte mode;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
        this.mode = 0;
    }

    public ReusableBufferedOutputStream(OutputStream out, int size, byte mode) {
        super(out, size);
        this.mode = mode;
    }

    /**
     * Prepares the closed stream to be reused again.
     *
     * @param newOut new underlying stream
     */
    public void reuse(OutputStream newOut) {
        if (this.closed) {
            this.out = newOut;
            // Drops any bytes still buffered, for example after a failed flush, so they never
            // reach the new target.
            this.count = 0;
            this.closed = false;
        } else {
            Logger3.reportIllegalState();
        }
    }

    public void reuseStrict(OutputStream newOut) {
        StateChecks.checkState(this.closed);
        this.out = newOut;
        // Same reset as reuse, done after the state check.
        this.count = 0;
        this.closed = false;
    }

    @Override
    public final void close() {
        switch (mode) {
            case 0:
                // Set before flushing, so the stream counts as closed even when flush or the
                // target's close throws, and reuse is still allowed.
                this.closed = true;
                Throwable th = null;

                try {
                    this.flush();
                } catch (Throwable flushError) {
                    th = flushError;
                }

                try {
                    // Runs even when flush failed, so the target is always asked to close.
                    this.out.close();
                } catch (Throwable closeError) {
                    if (th == null) {
                        // A flush error takes priority over a later close error, which is then
                        // dropped.
                        th = closeError;
                    }
                }

                if (th != null) {
                    // Touches PlatformInfo before rethrowing the first failure unchecked.
                    int version = android.os.Build.VERSION.SDK_INT;
                    // sneakyThrow always throws, so this outer throw is never reached. Checked
                    // exceptions such as IOException escape without being declared.
                    throw ReusableBufferedOutputStream.<RuntimeException>sneakyThrow(th);
                }

                return;
            default:
                this.closed = true;
                Throwable th2 = null;

                try {
                    this.flush();
                } catch (Throwable flushError) {
                    th2 = flushError;
                }

                try {
                    this.out.close();
                } catch (Throwable closeError) {
                    if (th2 == null) {
                        th2 = closeError;
                    }
                }

                if (th2 != null) {
                    // Touches LegacyPlatformInfo before rethrowing the first failure unchecked.
                    int version = android.os.Build.VERSION.SDK_INT;
                    throw ReusableBufferedOutputStream.<RuntimeException>sneakyThrow(th2);
                }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
