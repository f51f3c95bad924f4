package unnamed;

/**
 * A timed media item's metadata; no member is called on it yet.
 */
public interface MediaMeta {
}
