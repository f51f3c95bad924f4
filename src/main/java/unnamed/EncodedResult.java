package unnamed;

/**
 * A service's encoded configuration; callers only hold it here.
 */
public final class EncodedResult {
}
