/*
 * Holds the current index and clamped snap state of a paged control, together with observer and
 * listener lists, an animator and a state tracker. setIndex stores changes and raises matching
 * change flags on the tracker without calling any listener itself.
 */
package unnamed;

public final class SnapPagerController implements Observable2 {
    public float progress;
    public int currentIndex;
    public int snapState;
    public int minIndex;
    public int maxIndex;
    public boolean enabled = true;

    public final ResumableList observers = new ResumableList();

    public final ResumableList frameListeners = new ResumableList();

    public final ResumableList settleListeners = new ResumableList();

    public final ResumableList positionListeners = new ResumableList();

    public final DispatchingFunction5 animator = new DispatchingFunction5((byte) 1);

    public final SnapStateTracker stateTracker;

    public SnapPagerController() {
        SnapStateTracker tracker = new SnapStateTracker();
        // The tracker gets its back reference to this controller before it is stored.
        tracker.owner = this;
        ObjectHooks.afterInit();
        this.stateTracker = tracker;
    }

    // -1 at the start edge, 1 at the end edge, 0 in between
    public static int edgeSign(float input) {
        // The comparisons are exact: 0.0f gives -1, 1.0f gives 1, and 0.5f or any value just off
        // an edge gives 0.
        return input == 0.0f ? -1 : input == 1.0f ? 1 : 0;
    }

    @Override
    public final void addObserver(Object observer) {
        this.observers.add((SnapObserver) observer);
    }

    public final void addSettleListener(SettleListener settleListener) {
        this.settleListeners.add(settleListener);
    }

    public final void setIndex(int index) {
        // A repeated index returns without touching either field or flag.
        if (index != this.currentIndex) {
            this.currentIndex = index;
            SnapStateTracker tracker = this.stateTracker;
            tracker.indexChanged = true;
            // Example: with minIndex 0 and maxIndex 4, index 7 stores currentIndex 7 and snapState
            // 4. A later move to 9 raises only the index flag, because the clamped value stays 4.
            int clampedIndex = UiUtils.clampInt(index, this.minIndex, this.maxIndex);
            if (clampedIndex != this.snapState) {
                this.snapState = clampedIndex;
                tracker.snapStateChanged = true;
                return;
            }
        }
    }

    @Override
    public final void removeObserver(Object observer) {
        this.observers.remove((SnapObserver) observer);
    }
}
