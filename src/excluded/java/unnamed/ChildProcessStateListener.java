/*
 * Reacts to binding-state changes, with classId choosing one of two behaviours. Id 0 flips the
 * static flag ChildProcessLauncherHelperImpl.x and cancels or re-schedules
 * ChildProcessLauncherHelperImpl.n on LauncherThread.b. Every other id drives the shared
 * BackgroundMonitor.instance.
 */
package unnamed;

import org.chromium.content.browser.ChildProcessLauncherHelperImpl;
import org.chromium.content.browser.LauncherThread;

public final class ChildProcessStateListener implements ProcessBindingListener {
    public final byte classId;

    public ChildProcessStateListener(byte classId) {
        this.classId = classId;
    }

    @Override
    public final void onBindingStateChanged(int state) {
        switch (this.classId) {
            case 0:
                DelayedTask delayedTask = ChildProcessLauncherHelperImpl.n;
                if (state != 0) {
                    // States 1 and 2 act only when x flips from false to true: the pending delayed
                    // task is removed and ActionRunnable 14 is handed to LauncherThread.a. Repeats
                    // of these states therefore do nothing.
                    if (state == 1 || state == 2) {
                        if (!ChildProcessLauncherHelperImpl.x) {
                            ChildProcessLauncherHelperImpl.x = true;
                            LauncherThread.b.removeCallbacks(delayedTask);
                            LauncherThread.a(new ActionRunnable((byte) 14));
                        }
                        return;
                    }
                    // Any other nonzero state acts only when x flips from true to false: it
                    // re-posts the delayed task with a 9000 delay and hands ActionRunnable 15 to
                    // LauncherThread.a. State 0 is ignored.
                    if (ChildProcessLauncherHelperImpl.x) {
                        ChildProcessLauncherHelperImpl.x = false;
                        LauncherThread.b.postDelayed(delayedTask, 9000L);
                        LauncherThread.a(new ActionRunnable((byte) 15));
                        return;
                    }
                    return;
                }
                return;
            default:
                // State 1 always refreshes startTime, but calls start() only when the monitor was
                // neither active nor started. State 3 only clears active, and other states are
                // ignored.
                if (state == 1) {
                    BackgroundMonitor backgroundMonitor = BackgroundMonitor.instance;
                    backgroundMonitor.startTime = TimeSource.DEFAULT.now();
                    if (!backgroundMonitor.active) {
                        backgroundMonitor.active = true;
                        if (!backgroundMonitor.started) {
                            backgroundMonitor.start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (state == 3) {
                    BackgroundMonitor backgroundMonitor2 = BackgroundMonitor.instance;
                    if (backgroundMonitor2.active) {
                        backgroundMonitor2.active = false;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
