package unnamed;

/**
 * A holder that TitleSizeTracker keeps; no member of it is called.
 */
public final class ko30Holder {
}
