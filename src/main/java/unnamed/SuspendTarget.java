package unnamed;

/** The pending argument of ArkanoidSuspendContinuation. It has no member, as none is called. */
public interface SuspendTarget {
}
