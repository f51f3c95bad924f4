/*
 * Shows and hides an info bar for the current tab and follows tab changes. The constructor reads
 * timing values from ExternalApplinksConfig and builds its tab observer and hide runnable. It then
 * registers callbacks with the feature state, the tab source and an optional close notifier, and
 * binds the initial tab last. setTab detaches the observer from the previous tab, records the new
 * tab's and parent's ids and attaches to the new tab's components. hideSnackbar cancels pending
 * runnables on the activity handler and dismisses any shown bar.
 */
package unnamed;

import com.yandex.android.common.logger.Log;

import java.util.Objects;
import java.util.UUID;

import org.chromium.components.infobars.InfoBar;

public final class SnackbarController2 implements TabLifecycleObserver {
    public final HandlerProvider activity;
    public final infoBarManagerType infoBarManager;
    public final WidgetDataController tabModelSelector;
    public final ObserverRegistry4 tracker;
    public final TabEventDispatcher tabObserver;
    /**
     * Cancelled and cleared by hideSnackbar.
     */
    public PairTaskRunnable dismissRunnable;
    public final ClientHandle hideRunnable;

    public final long durationMs;
    public final long delayMs;
    public AppInfoBar infoBar;
    public UUID parentTabId;
    public UUID tabId;
    public BrowserComponents tabInfo;

    public SnackbarController2(FeatureState featureState,
            ActionHolder3 actionHolder, TabSource tabSource,
            PlaylistValue availabilityListener,
            HostActivity activity,
            infoBarManagerType infoBarManager,
            WidgetDataController tabModelSelector,
            ObserverRegistry4 tracker) {
        this.activity = activity;
        this.infoBarManager = infoBarManager;
        this.tabModelSelector = tabModelSelector;
        this.tracker = tracker;
        TabEventDispatcher observer = new TabEventDispatcher((byte) 7);
        observer.target = this;
        Logger6.record();
        this.tabObserver = observer;
        BooleanFlag config = ExternalApplinksConfig.CONFIG;
        // Both timing values read -1 when the config is disabled; otherwise they come from the
        // named parameters.
        this.durationMs = config.isEnabled() ? config.getLong("snackbar_duration_ms") : -1;
        this.delayMs = config.isEnabled() ? config.getLong("snackbar_delay_ms") : -1L;
        ClientHandle hideRunnable = new ClientHandle((byte) 14);
        hideRunnable.target = this;
        Logger6.record();
        this.hideRunnable = hideRunnable;
        CallbackDispatcher11 featureCallback = new CallbackDispatcher11((byte) 17);
        featureCallback.target = this;
        Logger6.record();
        // Each helper is given this as its target before it is registered.
        featureState.addCallback(featureCallback);
        TabEventDispatcher2 tabCallback = new TabEventDispatcher2((byte) 18);
        tabCallback.target = this;
        Logger6.record();
        tabSource.addObserver(tabCallback, true);
        TabCloseNotifier notifier = (TabCloseNotifier) actionHolder.value;
        // Without a close notifier in actionHolder, no close callback is registered.
        if (notifier != null) {
            TabCloseCallback closeCallback = new TabCloseCallback((byte) 0);
            closeCallback.target = this;
            Logger6.record();
            notifier.addCallback(closeCallback);
        }

        // Runs last because setTab uses tabObserver, hideRunnable and activity, all of which are
        // assigned above.
        this.setTab(availabilityListener.playlist);
    }

    public final void hideSnackbar() {
        HandlerProvider activity = this.activity;
        // The hide runnable is always removed, while the dismiss runnable is removed only when one
        // is pending.
        activity.getHandler().removeCallbacks(this.hideRunnable);
        InfoBar infoBar = this.infoBar;
        if (infoBar != null) {
            infoBar.e();
            this.infoBar = null;
        }

        PairTaskRunnable dismissRunnable = this.dismissRunnable;
        if (dismissRunnable != null) {
            activity.getHandler().removeCallbacks(dismissRunnable);
            this.dismissRunnable = null;
        }

    }

    @Override
    public final void onTabClosed() {
    }

    public final void setTab(TabScope tab) {
        // Any bar shown for the old tab is hidden before the switch.
        this.hideSnackbar();
        BrowserComponents info = this.tabInfo;
        TabEventDispatcher observer = this.tabObserver;
        if (info != null) {
            info.removeObserver(observer);
            this.tabInfo = null;
            this.parentTabId = null;
            this.tabId = null;
        }

        UUID parentId = null;
        // parentTabId stays null when there is no tab or the tab has no parent.
        if (tab != null) {
            TabScope parent = tab.parent;
            if (parent != null) {
                parentId = (UUID) parent.key.id;
            }
        }
        this.parentTabId = parentId;
        this.tabId = tab != null ? (UUID) tab.key.id : null;
        // tabInfo is null for a null tab, so no observer is attached in that case.
        this.tabInfo = tab != null ? tab.components() : null;
        info = this.tabInfo;
        if (info != null) {
            info.addObserver(observer);
        }

        if (Log.a()) {
            UUID currentId = tab != null ? (UUID) tab.key.id : null;
            UUID currentParentId = this.parentTabId;
            Objects.toString(currentId);
            Objects.toString(currentParentId);
        }

    }
}
