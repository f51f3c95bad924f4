/*
 * Exposes an item count and a title, and accepts a listener.
 */
package unnamed;

public interface ScrollTracker {
    int getCount();

    String getTitle();

    void setListener(ScrollTrackerListener listener);
}
