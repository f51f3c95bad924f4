package unnamed;

/**
 * Provides the route handlers of navigation; the handlers keep it.
 */
public interface ActionCollector {
}
