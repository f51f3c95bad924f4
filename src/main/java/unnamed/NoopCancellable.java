package unnamed;

/**
 * The type that Cancellable4 names: Cancellable4 holds one. It has no member, as none is called so
 * far.
 */
public class NoopCancellable {
}
