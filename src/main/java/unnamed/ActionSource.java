package unnamed;

/** A source of actions that ExtendedObserver extends. It has no member, as none is called. */
public interface ActionSource {
}
