package unnamed;

/** A content item that an ItemHolder3 holds. */
public final class ContentEntry implements ContentItem {
}
