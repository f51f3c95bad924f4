package unnamed;

/**
 * The type that ResourceProvider.acquire takes. It has no member, as none is called so far.
 */
public interface FeatureVisitor {
}
