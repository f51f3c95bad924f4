package unnamed;

/** An event that an EventObserver is told of. */
public interface ObservedEvent {
}
