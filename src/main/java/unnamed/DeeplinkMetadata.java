package unnamed;

/**
 * What is known about a deferred deeplink when it arrives.
 */
public final class DeeplinkMetadata {
}
