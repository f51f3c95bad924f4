package unnamed;

/** Passes a connection's failure on. */
public interface EventForwarder {
    void forward(ContentsEvent event);
}
