/*
 * Gate that blocks waiting threads until it is opened, after which it stays open for good.
 */
package unnamed;

public final class OneShotLatch {
    public boolean opened;

    public final synchronized void await() throws InterruptedException {
        while (!this.opened) {
            wait();
        }
    }

    public final synchronized void awaitUninterruptibly() {
        boolean interrupted = false;
        // An interrupt does not end the wait. It is remembered and restored on the thread once the
        // latch opens.
        while (!this.opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final boolean open() {
        synchronized (this) {
            // Only the first call opens the latch, wakes all waiters and returns true; later calls
            // return false.
            if (!this.opened) {
                this.opened = true;
                notifyAll();
                return true;
            }
            return false;
        }
    }
}
