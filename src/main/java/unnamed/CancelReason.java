package unnamed;

/**
 * The type that CancelledEvent names: CancelledEvent holds one. It has no member, as none is
 * called so far.
 */
public class CancelReason {
}
