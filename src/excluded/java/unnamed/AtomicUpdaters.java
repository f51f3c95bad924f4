/*
 * Implements ComposeUtils' node-link, waiter-thread and compare-and-set hooks through five
 * reflective field updaters that act on Node and Queue objects. Each updater field is public and
 * is not set in this class, so it must be assigned before any method runs or the call throws
 * NullPointerException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends ComposeUtils {

    public AtomicReferenceFieldUpdater waiterUpdater;
    public AtomicReferenceFieldUpdater stateUpdater;
    public AtomicReferenceFieldUpdater nextUpdater;
    public AtomicReferenceFieldUpdater valueUpdater;
    public AtomicReferenceFieldUpdater threadUpdater;

    @Override
    public final void setNext(Node node, Node next) {
        // lazySet writes the link without a full volatile barrier, so other threads may see the
        // new next node only later.
        waiterUpdater.lazySet(node, next);
    }

    @Override
    public final void setWaiter(Node waiter, Thread newThread) {
        threadUpdater.lazySet(waiter, newThread);
    }

    @Override
    public final boolean compareAndSetFirst(Queue queue, Segment segment, Segment state) {
        AtomicReferenceFieldUpdater updater = stateUpdater;
        // Retries only while the field still holds the expected segment. Once another thread has
        // stored a different value, the method returns false instead of spinning. The two methods
        // below follow the same pattern.
        do {
            if (updater.compareAndSet(queue, segment, state)) {
                return true;
            }
        } while (updater.get(queue) == segment);
        return false;
    }

    @Override
    public final boolean compareAndSetItem(Queue queue, Object value, Object waiter) {
        AtomicReferenceFieldUpdater updater = valueUpdater;
        do {
            if (updater.compareAndSet(queue, value, waiter)) {
                return true;
            }
        } while (updater.get(queue) == value);
        return false;
    }

    @Override
    public final boolean compareAndSetLast(Queue queue, Node last, Node newSegment) {
        AtomicReferenceFieldUpdater updater = nextUpdater;
        do {
            if (updater.compareAndSet(queue, last, newSegment)) {
                return true;
            }
        } while (updater.get(queue) == last);
        return false;
    }
}
