package unnamed;

/**
 * Describes the span of data that a data source opens and its listeners are told about.
 */
public final class StreamSource2 {
}
