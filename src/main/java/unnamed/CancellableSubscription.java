package unnamed;

/**
 * The type that ExtendedMarker2 extends. It has no member, as none is called so far.
 */
public interface CancellableSubscription {
}
