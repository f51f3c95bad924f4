/*
 * Forwards contents events to an optional listener, keeps an integer index, and owns a connection
 * that it closes and from which it opens sessions. forward does nothing while listener is null.
 * openSession needs the connection to be a SessionConnection, otherwise it throws
 * ClassCastException.
 */
package unnamed;

import java.io.Closeable;

public final class SessionWrapper implements EventForwarder, Closeable {

    public ContentsListener listener;

    public EventSink sink;

    public int index;

    public ConnectionHandle connection;

    @Override
    public final void forward(ContentsEvent event) {
        ContentsListener listener = this.listener;
        if (listener != null) listener.forward(event);
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int value) {
        index = value;
    }

    @Override
    public final void close() {
        try {
            connection.close();
        } catch (Throwable thrown) {
            // Any Throwable from close, checked or not, propagates unchanged without being
            // wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    public final SessionHandle openSession() {
        return ((SessionConnection) connection).createSession();
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
