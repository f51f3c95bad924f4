/*
 * Ties the download manager panel to a lifecycle owner. Resuming registers a watcher with the
 * offline content aggregator and marks the controller visible, and pausing marks it hidden.
 * Destroying detaches the panel from the view's root layout. All three callbacks go through the
 * holder, so view and holder must be set before the owner reaches these states.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import org.chromium.components.offline_items_collection.OfflineContentAggregatorBridge;

public final class DownloadLifecycleObserver implements LifecycleObserver4 {
    public OmniboxViews view;
    public ControllerRef2 holder;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ControllerRef2 holder = this.holder;

        // While the screen state is finishing, the panel is left attached, so detach runs only
        // when destruction happens without finishing.
        if (!((ScreenState) ((PlayableMapper)holder.stateSource).state).finishing) {
            ((PanelPresenter) holder.presenter).detach((LinearLayout)this.view.root, PanelType.DOWNLOAD_MANAGER);
        }

    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        ControllerRef2 holder = this.holder;
        DownloadsController controller = (DownloadsController) holder.controller;
        ((MutableLiveData) controller.visibility.liveData).m(false);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ControllerRef2 holder = this.holder;
        DownloadsController controller = (DownloadsController) holder.controller;

        ExperimentsCoordinator repo = (ExperimentsCoordinator) controller.source.provider;
        OfflineContentAggregatorBridge aggregator = (OfflineContentAggregatorBridge)(repo.context);
        ByteCallback watcher = new ByteCallback((byte) 7);
        watcher.target = repo;
        watcher.extra = null;
        Logger6.log();
        aggregator.a(watcher);
        ((MutableLiveData) controller.visibility.liveData).m(true);
    }
}
