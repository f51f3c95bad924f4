package unnamed;

/**
 * The page loader that a kind-1 LoggingExceptionHandler is made for (the shape of PageLoader that
 * the handler names); the handler keeps nothing of it.
 */
public final class PageLoader2 {
}
