/*
 * Receives notice that ranges of list items were inserted, changed with an optional payload, moved
 * or removed.
 */
package unnamed;

public interface ListUpdateListener {
    void onRangeInserted(int positionStart, int itemCount);

    void onRangeChanged(int positionStart, int itemCount, Object payload);

    void onRangeMoved(int fromPosition, int toPosition);

    void onRangeRemoved(int positionStart, int itemCount);
}
