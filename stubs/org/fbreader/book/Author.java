// Replaces the FBReader text engine (org.fbreader, not served): a book's author.
package org.fbreader.book;

public final class Author {
    public final String DisplayName;
    public final String SortKey;

    public Author(String displayName, String sortKey) {
        DisplayName = displayName;
        SortKey = sortKey;
    }
}
