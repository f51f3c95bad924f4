// Replaces the FBReader text engine (org.fbreader, not served): gives the text of a book.
package org.fbreader.text;

public class TextProvider {
    public volatile String lastQuery;

    /** Keeps the text to look for. */
    public static void a(TextProvider provider, String query) {
        provider.lastQuery = query;
    }
}
