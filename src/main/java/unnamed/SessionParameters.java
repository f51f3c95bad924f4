package unnamed;

/**
 * The parameters that a capture session is configured with.
 */
public final class SessionParameters {
}
