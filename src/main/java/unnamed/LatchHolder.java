/*
 * Holds one shared latch. The field is volatile so that a replacement latch is visible across
 * threads, and the starting count of 0 means await returns at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder {
    public static final LatchHolder INSTANCE = new LatchHolder();
    public static volatile CountDownLatch latch = new CountDownLatch(0);
}
