/*
 * Keeps the bottom bar's current tab state and hands click events to a coroutine. release cancels
 * any pending job and clears both fields, so getState returns null until the state is set again.
 */
package unnamed;

import android.widget.FrameLayout;

import ru.yandex.searchplugin.lib.ntp.bottombar.buttons.BottomNavigationButton;

public final class BottomBarButtons implements BottomBarPresenter {
    public HostAdapter viewState;
    public LaunchScope coroutineScope;
    public FrameLayout container;
    public BottomNavigationButton homeButton;
    public BottomNavigationButton searchButton;
    public Job2 pendingJob;
    public IslandTab currentState;

    @Override
    public final IslandTab getState() {
        return this.currentState;
    }

    @Override
    public final void release() {
        if (this.pendingJob != null) {
            this.pendingJob.cancel();
        }

        this.currentState = null;
        this.pendingJob = null;
    }

    @Override
    public final void handleEvent(ResultProvider2 event) {
        if (!(event instanceof BottomBarClickEvent)) {
            return;
        }

        // Only BottomBarClickEvent reaches here; the mask 3 leaves the launch context and start
        // mode at their defaults, so the block runs on coroutineScope right away.
        kotlinx.coroutines.BuildersKt.launch$default(this.coroutineScope, null, null, new SharedSuspendBlock(event, this, false, null, (byte) 5), 3, null);
    }
}
