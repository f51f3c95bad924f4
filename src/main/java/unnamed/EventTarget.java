package unnamed;

/** Where a ForwardingObserver hands the events on to. */
public interface EventTarget {
    void handle(ObservedEvent event);
}
