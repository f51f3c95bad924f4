package unnamed;

/**
 * Where a reader controller's page events go.
 */
public interface PageEventSink {
}
