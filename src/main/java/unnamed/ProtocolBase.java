package unnamed;

/**
 * A protocol constant: each subclass gives its fixed value.
 */
public abstract class ProtocolBase {
    public abstract long getValue();
}
