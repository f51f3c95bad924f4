package unnamed;

/**
 * Where a piece of content came from; no member is read yet.
 */
public final class SourceInfo {
}
