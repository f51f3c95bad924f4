/*
 * Reacts to a render process ending, in one of two modes fixed by the constructor. The no-argument
 * form treats owner as a CrashReporter and reports the termination status and whether the page was
 * resumed. The ViewportLayer form cancels and clears any pending close timeout, then restarts the
 * host when the layer state is active.
 */
package unnamed;

import kotlin.Pair;

public final class TabCrashListener implements RenderProcessListener {
    public final byte kind;
    public Object owner;

    /**
     * owner must be set to a CrashReporter before onRenderProcessGone runs, since every call casts
     * it.
     */
    public TabCrashListener() {
        this.kind = 0;
    }

    public TabCrashListener(ViewportLayer viewportLayer) {
        this.kind = 1;
        this.owner = viewportLayer;
    }

    @Override
    public final void onRenderProcessGone(int status) {
        byte v = this.kind;
        Object listener = this.owner;

        switch (v) {
            case 0: {
                Pair[] entry = new Pair[2];
                CrashReporter reporter = (CrashReporter) listener;
                Integer statusBox = status;
                entry[0] = new Pair<>("terminationStatus", statusBox);
                Boolean resumedBox = reporter.pageState.resumed;
                entry[1] = new Pair<>("isResumed", resumedBox);
                CrashReporter.report(reporter, "render process gone", "render_process_gone", MapUtils.mapOf(entry), 28);
                return;
            }

            default: {
                LayerState state = ((ViewportLayer) listener).getState();
                ViewportLayer tab = state.layer;

                TimeoutTask tabCloseTimeoutDelegate = state.closeTimeout;
                // The timeout is cancelled only if one is present, but the field is cleared in
                // both cases.
                if (tabCloseTimeoutDelegate != null) {
                    tabCloseTimeoutDelegate.cancel();
                }
                state.closeTimeout = null;

                if (state.active) {
                    tab.getHost().restart();
                }
                return;
            }
        }
    }
}
