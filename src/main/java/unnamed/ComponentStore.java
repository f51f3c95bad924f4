package unnamed;

/**
 * The store that a LoggingComponent hands to its parsers (templates they look up). Written here in
 * its plainest form for LoggingComponent; its lookups come with the parsers that call them.
 */
public interface ComponentStore {
}
