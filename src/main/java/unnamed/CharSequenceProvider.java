/*
 * A content item that exposes its text as a CharSequence.
 */
package unnamed;

public interface CharSequenceProvider extends ContentItem {
    CharSequence getText();
}
