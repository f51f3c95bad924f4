/*
 * Interface for reading a list's current scroll position and requesting a scroll to an item.
 */
package unnamed;

public interface ItemMetrics {
    float getOffset();

    int getCount();

    float getScale();

    WordStyle getWordStyle();

    int getIndex();

    Object scrollToItem(int index, ResumeCallback continuation);
}
