package unnamed;

/**
 * Helps DeferredDeeplinkHandler with the deeplink it holds.
 */
public final class DeeplinkHelper {
}
