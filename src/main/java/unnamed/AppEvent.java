package unnamed;

/** An event of the app that an EventListener gets. It has no member, as none is called. */
public interface AppEvent {
}
