package unnamed;

/**
 * A point or span of time in a timed media item; no member is called on it yet.
 */
public interface MediaTime {
}
