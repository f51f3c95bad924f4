/*
 * Owns one SessionWrapper, built in the constructor from the given sink and connection strategy.
 * send forwards each event to it and close closes it. Both methods are final, so subclasses cannot
 * reroute them.
 */
package unnamed;

public abstract class AbstractStreamHolder implements StreamContract {
    public final SessionWrapper stream;

    public AbstractStreamHolder(final StreamSink sink, final ConnectionStrategy strategy) {
        final SessionWrapper webStream = new SessionWrapper();
        webStream.sink = sink;
        webStream.connection = strategy;
        Logger6.trace();
        this.stream = webStream;
    }

    @Override
    public final void send(final ContentsEvent event) {
        this.stream.forward(event);
    }

    public SessionWrapper getStream() {
        return this.stream;
    }

    @Override
    public final void close() {
        this.stream.close();
    }
}
