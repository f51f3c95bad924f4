/*
 * Forwards reads and closes to a wrapped okio source in one of two modes set by the constructor.
 * Kind 1 records any IOException from a read in the ErrorTracker before passing it on. Kind 0
 * closes the handle's resource before closing the wrapped source. Checked exceptions leave read,
 * which declares none, through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public final class RethrowingSource extends okio.ForwardingSource {

    public final byte kind;
    public final Object delegate;

    public RethrowingSource(ErrorTracker owner, BufferedByteSource stream) {
        super(stream);
        this.kind = 1;
        this.delegate = owner;
    }

    public RethrowingSource(okio.Source stream, StreamHandle handle) {
        super(stream);
        this.kind = 0;
        this.delegate = handle;
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 1:
                super.close();
                return;

            default:
                ((StreamHandle) this.delegate).resource.close();
                super.close();
                return;
        }
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        try {
            switch (this.kind) {
                case 1:
                    try {
                        return delegate().read(sink, byteCount);
                    } catch (Exception exception) {
                        // The wrapped read may throw IOException without declaring it.
                        if (exception instanceof IOException) {
                            ((ErrorTracker) this.delegate).lastError = (IOException) exception;
                        }
                        throw exception;
                    }
                default:
                    return super.read(sink, byteCount);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached; it only gives
            // the catch block an ending the method's signature accepts.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the erased type T is not checked at run time, so the original Throwable is
     * thrown unchanged, whether it is checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
