package unnamed;

/** Told of each event that it observes. */
public interface EventObserver {
    void onEvent(ObservedEvent event);
}
