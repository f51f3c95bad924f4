package unnamed;

/** Executes actions; SupportMarker is given one. It has no member, as none is called. */
public interface ActionExecutor {
}
