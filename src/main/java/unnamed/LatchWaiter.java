/*
 * Completable that counts down its latch once per release; latch must be set before release is
 * called.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchWaiter implements Completable
{
    public CountDownLatch latch;
    
    @Override
    public final void release() {
        this.latch.countDown();
    }
}
