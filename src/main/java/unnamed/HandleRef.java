package unnamed;

/** A reference to a handle. */
public interface HandleRef {
}
