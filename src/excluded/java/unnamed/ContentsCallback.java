/*
 * Reacts to web contents becoming available or detached for one of four targets, chosen by the
 * byte passed to the constructor, with the target object itself held untyped in value2. Each
 * callback switches on that byte, casts value2 to the type its branch expects, and updates that
 * object: a tab hint controller, a loading tracker, a contents handler or a card hint tab. The
 * byte and the object in value2 must agree before either callback runs; a mismatch shows up as a
 * ClassCastException at the first call.
 */
package unnamed;

import J.N;

import android.os.Handler;

import com.yandex.browser.passman.cardman.GoldenCardHintControllerBridge;

import org.chromium.content_public.browser.WebContents;

public final class ContentsCallback implements ContentsObserver {
    /**
     * Selects the branch: 0, 1 and 2 pick fixed targets, and any other value falls through to the
     * card hint tab branch.
     */
    public final byte value;
    /**
     * Target object, assigned after construction; its runtime type must match the branch chosen by
     * value.
     */
    public Object value2;

    public ContentsCallback(byte b) {
        this.value = b;
    }

    private final void c(WebContents webContents) {
    }

    @Override
    public final void onContentsAvailable(WebContents webContents) {
        switch (this.value) {
            case 0:
                TabHintController controller = (TabHintController) this.value2;
                // The hint is shown only when contents exist and the controller's settings allow
                // it; null contents leave the hint untouched.
                if (webContents != null && controller.settings.isEnabled()) {
                    controller.show();
                    return;
                }
                return;
            case 1:
                LoadingTracker tracker = (LoadingTracker) this.value2;
                ProgressState state = tracker.state;
                // Resets the tracker's state to its initial value with zero progress and drops any
                // queued update runnable, so a stale update cannot overwrite the reset.
                byte b = state.initialValue;
                Handler handler = state.handler;
                state.currentValue = b;
                Integer num = 0;
                state.progress = 0;
                UpdateRunnable update = state.pendingUpdate;
                if (update != null) {
                    handler.removeCallbacks(update);
                    state.pendingUpdate = null;
                }
                // Listeners are told that progress is now 0.
                state.notifyChanged(num);
                // Any watch job for earlier contents is cancelled before a new one is created, so
                // tracker.job holds at most one job.
                JobHandle job = tracker.job;
                if (job != null) {
                    job.cancel(null);
                    tracker.job = null;
                }
                if (webContents != null) {
                    tracker.job = new ContentsWatchJob(tracker, webContents, (byte) 3);
                    // When webContents.n() is true, the state is reset a second time with
                    // currentValue 0 instead of the initial value, and listeners are notified
                    // again.
                    if (webContents.n()) {
                        state.currentValue = 0;
                        state.progress = 0;
                        UpdateRunnable update2 = state.pendingUpdate;
                        if (update2 != null) {
                            handler.removeCallbacks(update2);
                            state.pendingUpdate = null;
                        }
                        state.notifyChanged(num);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((ContentsHandler) this.value2).attach(webContents);
                return;
            default:
                CardHintTab tab = (CardHintTab) this.value2;
                if (webContents != null) {
                    DivViewHelper divViewHelper = tab.hintDelegate;
                    GoldenCardHintControllerBridge goldenCardHintControllerBridge = null;
                    // The bridge is fetched only for contents that are not destroyed; for
                    // destroyed contents it stays null and no delegate is set.
                    if (!webContents.isDestroyed()) {
                        goldenCardHintControllerBridge = (GoldenCardHintControllerBridge) N.OO(26, webContents);
                    }
                    if (goldenCardHintControllerBridge != null) {
                        // Hands the tab's hintDelegate to the bridge; the detach branch below sets
                        // it back to null.
                        goldenCardHintControllerBridge.delegate = divViewHelper;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onContentsDetached(WebContents webContents) {
        switch (this.value) {
            case 0:
                TabHintController controller = (TabHintController) this.value2;
                // Hides the hint, cancels any pending hint job and clears the pending request and
                // result, so the next attach starts from an empty state.
                controller.hide();
                JobHandle job = controller.hintJob;
                if (job != null) {
                    job.cancel(null);
                    controller.hintJob = null;
                }
                controller.pendingRequest = null;
                controller.pendingResult = null;
                return;
            case 1:
                // The loading tracker does nothing on detach; its job is replaced at the next
                // attach instead.
                return;
            case 2:
                ((ContentsHandler) this.value2).detach();
                return;
            default:
                CardHintTab tab = (CardHintTab) this.value2;
                // Reads the contents from the tab's own provider rather than the argument, so the
                // delegate is cleared on whatever contents the tab holds now.
                WebContents contents = ((ContentsHolder) tab.contentsProvider.get()).getContents();
                if (contents != null) {
                    tab.reset();
                    GoldenCardHintControllerBridge goldenCardHintControllerBridge = null;
                    if (!contents.isDestroyed()) {
                        goldenCardHintControllerBridge = (GoldenCardHintControllerBridge) N.OO(26, contents);
                    }
                    if (goldenCardHintControllerBridge != null) {
                        goldenCardHintControllerBridge.delegate = null;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
