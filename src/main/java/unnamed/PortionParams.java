package unnamed;

/**
 * The type that CancelledQuery holds. It has no member, as none is called so far.
 */
public class PortionParams {
}
