package unnamed;

/**
 * Where a request comes from, as the consumers that record its failures hand it on.
 */
public final class RequestSource {
}
