/*
 * Mutable holder for one FeedSettings reference, null until assigned.
 */
package unnamed;

public final class SourceHolder {
    public FeedSettings source;
}
