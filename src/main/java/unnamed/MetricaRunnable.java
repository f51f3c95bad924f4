/*
 * Runs one of three static W0 methods on the target chosen by type: 0 calls c, 1 calls e, and
 * every other value calls a.
 */
package unnamed;

import io.appmetrica.analytics.impl.W0;

public final class MetricaRunnable implements Runnable {
    public final byte type;
    public W0 target;

    public MetricaRunnable(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                W0.c(target);
                break;

            case 1:
                W0.e(target);
                break;

            default:
                W0.a(target);
                break;
        }
    }
}
