package unnamed;

/** A stream over a connection: events are sent through it, and it is closed once. */
public interface StreamContract extends ContentsObserver2 {
    void send(ContentsEvent event);

    void close();
}
