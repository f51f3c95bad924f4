package unnamed;

/**
 * A delegate that is marked supported, as SupportedDelegate is; no member is called yet.
 */
public interface ExtendedDelegate {
}
