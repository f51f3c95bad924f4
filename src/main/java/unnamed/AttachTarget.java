package unnamed;

/** What a LifecycleListener is attached to and detached from. It has no member, as none is called. */
public interface AttachTarget {
}
