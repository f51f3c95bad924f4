package unnamed;

/**
 * A data source as its transfer listeners see it.
 */
public interface SourceEntry {
}
