/*
 * Defers a call to one of three static methods of W0, passing three captured values: kind 0 picks
 * c, kind 1 picks b, and any other kind picks a. The captured fields must be set after
 * construction and before run.
 */
package unnamed;

import io.appmetrica.analytics.impl.W0;

public final class ReportRunnable implements Runnable {

    public final byte kind;
    public W0 capturedFirst;
    public String capturedSecond;
    public String capturedThird;

    public ReportRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                W0.c(capturedFirst, capturedSecond, capturedThird);
                break;
            case 1:
                W0.b(capturedFirst, capturedSecond, capturedThird);
                break;
            default:
                W0.a(capturedFirst, capturedSecond, capturedThird);
                break;

        }

    }
}
