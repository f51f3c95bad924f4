package unnamed;

/** The context that SuspendContinuation38 keeps across a suspension. It has no member, as none is called. */
public interface ContextRef {
}
