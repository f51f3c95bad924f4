/*
 * Reads the index of the current value of each of two observed specs taken from a batch updater,
 * then attaches a separate observer to each spec, tagged 0 and 1, with this tracker as its owner.
 */
package unnamed;

public final class BoundValueTracker {

    public int firstIndex;
    public int secondIndex;
    public TabState listener;

    public BoundValueTracker(TabBatchUpdater updater) {
        LayoutSpec firstObservable = updater.leftObserver;
        // The index is read before the observer is added, so the stored value reflects the spec as
        // it was at construction.
        this.firstIndex = firstObservable.indexOf(firstObservable.currentValue);

        BoundObserver firstSubscriber = new BoundObserver((byte) 0);
        firstSubscriber.owner = this;
        firstSubscriber.spec = firstObservable;
        Logger6.log();
        firstObservable.addObserver(firstSubscriber);

        LayoutSpec secondObservable = updater.rightObserver;
        this.secondIndex = secondObservable.indexOf(secondObservable.currentValue);

        BoundObserver secondSubscriber = new BoundObserver((byte) 1);
        secondSubscriber.owner = this;
        secondSubscriber.spec = secondObservable;
        Logger6.log();
        secondObservable.addObserver(secondSubscriber);
    }
}
