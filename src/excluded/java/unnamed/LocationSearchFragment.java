/*
 * Fragment logic that switches the attached search view into its loading state and then starts a
 * location lookup and a first presenter load. Nothing happens while no view is attached.
 */
package unnamed;

import android.view.View;

import ru.yandex.aon.library.common.domain.models.UserCall;

public final class LocationSearchFragment extends HostContext {

    public ViewBinder view;

    public ProxyTarget pendingItem;

    public ObjectAdapter2 retryCounter;

    public ActionDispatcher16 loaderTask;

    public LocationTracker locationTracker;

    public ResultsStore resultsStore;

    public Router router;

    public UserCall userCall;

    public SearchPresenter presenter;

    public final void showLoadingState() {
        // Without an attached view the method returns early, so neither the tracker nor the
        // presenter is started.
        if (!hasView()) {
            return;
        }
        ((LocationSearchView) getAttachedView()).clear();
        ((LocationSearchView) getAttachedView()).contentView.setVisibility(View.GONE);
        ((LocationSearchView) getAttachedView()).loadingView.setVisibility(View.VISIBLE);
        ((LocationSearchView) getAttachedView()).refresh();
        // The tracker is marked started and bound to loaderTask before being submitted to its own
        // scheduler's executor. presenter.count is then set before load is called with
        // pendingItem.
        locationTracker.started.set(true);
        locationTracker.bind(loaderTask, false);
        locationTracker.scheduler.executor.execute(locationTracker);
        presenter.count = 10;
        presenter.load(pendingItem);
    }

}
