/*
 * Drops one reference to a shared lifetime component and tears it down when the count reaches
 * zero. The state object bundles a logger, an AtomicReference to the instance and an AtomicInteger
 * count. release does nothing while the reference is empty; otherwise it decrements and logs the
 * count, and at zero it releases any nested container held in the reference before clearing it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LifetimeComponentContainer {
    public DocScannerResultPresenter state;

    public final void release() {
        final DocScannerResultPresenter component = this.state;
        final ComponentLogger logger = (ComponentLogger) component.provider;
        final AtomicReference ref = (AtomicReference) component.listener;
        final LifetimeComponent instance = (LifetimeComponent) ref.get();
        if (instance == null)
            return;

        final AtomicInteger refCount = (AtomicInteger) component.state;
        // Example: with a count of 2, one release leaves 1 and keeps the instance. A second
        // release reaches 0 and clears the reference, so later calls return at the null check.
        final int newCount = refCount.decrementAndGet();

        logger.log("LifetimeComponentContainer", instance
            + " references count now: "
            + newCount);

        if (newCount == 0) {
            logger.log("LifetimeComponentContainer", instance
                + " is destroying");

            final Object host = component.host;

            final Object value = ref.get();
            final LifetimeComponentContainer container =
                value instanceof LifetimeComponentContainer
                    ? (LifetimeComponentContainer) value
                    : null;
            if (container != null)
                container.release();

            ref.get();
            ref.set(null);
            return;
        }
    }
}
