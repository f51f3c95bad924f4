package unnamed;

/**
 * The data of a source that a SourceHolder4 carries.
 */
public final class SourceData {
}
