package unnamed;

/** An event that handlers receive; its callers read no member of it. */
public interface HandlerEvent {
}
