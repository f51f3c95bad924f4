package unnamed;

/**
 * What SourceWrapper2 wraps; no member of it is called yet.
 */
public interface SourceItem {
}
