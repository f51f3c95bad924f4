/*
 * Inflates the search omnibox layout, checks that five required children exist, and wires them to
 * the controller's adapter, view model and lifecycle. The constructor does all the work: it stores
 * the found views in an OmniboxViews bundle, and it wraps a kind-1 ViewInflater2 with
 * ThreadUtils.wrapWeakRef for getOmniboxView to read. It then registers lifecycle observers for
 * the results list and for a DownloadLifecycleObserver and subscribes to the view model's results
 * and status LiveData. Embedded screens get a background color and no system-window fitting;
 * non-embedded screens attach the root to the view binder.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.browser.tabs.search2bro.SearchAppOmniboxView;

public final class SearchOmniboxBinding {

    public final PlayableMapper feature;
    public final ResultsAdapter adapter;
    public final OmniboxViews views;
    /**
     * Holds the wrapper around the kind-1 ViewInflater2; getOmniboxView casts its current value to
     * SearchAppOmniboxView.
     */
    public final WeakViewRef omniboxView;

    public SearchOmniboxBinding(ControllerRef2 controllerRef, PlayableMapper feature, ResultsAdapter omniboxAdapter) {
        this.feature = feature;
        this.adapter = omniboxAdapter;

        ContextThemeWrapper contextThemeWrapper = (ContextThemeWrapper) feature.context;

        // Inflated without a parent, so the root gets no layout params from a container.
        View inflatedView = LayoutInflater.from(contextThemeWrapper).inflate(2131624796, null, false);

        // id of the first required child that is missing, used in the error below
        int missingId = 2131429889;
        TextView omniboxText = (TextView) MediaUtils.findViewByIdDeep(2131429889, inflatedView);
        if (omniboxText != null) {
            // Each nested lookup first records the id it is about to check, so when a lookup
            // returns null the error below names exactly that id; the root itself is only cast,
            // never looked up.
            missingId = 2131429890;
            ViewStub omniboxStub1 = (ViewStub) MediaUtils.findViewByIdDeep(2131429890, inflatedView);
            if (omniboxStub1 != null) {
                missingId = 2131429891;
                RecyclerView omniboxResults = (RecyclerView) MediaUtils.findViewByIdDeep(2131429891, inflatedView);
                if (omniboxResults != null) {
                    missingId = 2131430146;
                    FloatingActionButton omniboxContactsButton = (FloatingActionButton) MediaUtils.findViewByIdDeep(2131430146, inflatedView);
                    if (omniboxContactsButton != null) {
                        missingId = 2131431838;
                        ViewStub omniboxContactsStub = (ViewStub) MediaUtils.findViewByIdDeep(2131431838, inflatedView);
                        if (omniboxContactsStub != null) {
                            // The inflated root must be a LinearLayout; any other root type throws
                            // ClassCastException here.
                            LinearLayout omniboxRoot = (LinearLayout) inflatedView;

                            OmniboxViews omniboxViews = new OmniboxViews((byte) 2);

                            omniboxViews.root = omniboxRoot;
                            omniboxViews.title = omniboxText;
                            omniboxViews.stub = omniboxStub1;
                            omniboxViews.list = omniboxResults;
                            omniboxViews.actionButton = omniboxContactsButton;
                            omniboxViews.secondStub = omniboxContactsStub;
                            Hooks.afterCreate();
                            this.views = omniboxViews;

                            ViewInflater2 discardedInflater = new ViewInflater2((byte) 0);
                            discardedInflater.host = this;
                            Hooks.afterCreate();
                            ThreadUtils.wrapWeakRef(discardedInflater);

                            ViewInflater2 wrappedOmniboxStub = new ViewInflater2((byte) 1);
                            wrappedOmniboxStub.host = this;
                            Hooks.afterCreate();
                            omniboxView = ThreadUtils.wrapWeakRef(wrappedOmniboxStub);

                            // For an embedded screen the root stops fitting system windows and
                            // takes the feature's background color, or the theme-resolved resource
                            // color when that color is null.
                            if (((ScreenConfig) feature.config).embedded) {
                                omniboxRoot.setFitsSystemWindows(false);
                                Integer backgroundColor = (Integer) feature.backgroundColor;
                                int color;
                                if (backgroundColor != null) {
                                    color = backgroundColor;
                                } else {
                                    color = ContextCompat.getColor(contextThemeWrapper, 2131101549);
                                }

                                omniboxRoot.setBackgroundColor(color);
                            }

                            omniboxResults.setAdapter((ResultsAdapter) controllerRef.adapter);
                            // With no item animator and a fixed size declared, list updates don't
                            // animate and adapter changes don't trigger a re-measure of the
                            // RecyclerView itself.
                            omniboxResults.setItemAnimator(null);
                            omniboxResults.setHasFixedSize(true);
                            omniboxResults.t((SectionDividerDecoration) controllerRef.decoration);

                            // Uses the controller's feature and its lifecycle owner rather than
                            // the constructor's feature argument, so the observers and LiveData
                            // subscriptions below follow that owner.
                            PlayableMapper feature_ = (PlayableMapper) controllerRef.feature;
                            LifecycleOwner lifecycleOwner = (LifecycleOwner) feature_.lifecycleOwner;

                            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                            RecyclerLifecycleObserver omniboxResultsObserver = new RecyclerLifecycleObserver((byte) 10);
                            omniboxResultsObserver.view = omniboxResults;
                            Hooks.afterCreate();
                            lifecycle.a(omniboxResultsObserver);

                            SearchViewModel vm = (SearchViewModel) controllerRef.viewModel;
                            LiveData resultsData = vm.resultsData;
                            CallbackDispatcher8 resultsCallback = new CallbackDispatcher8((byte) 16);
                            resultsCallback.views = this.views;
                            resultsCallback.controller = controllerRef;
                            Hooks.afterCreate();
                            // Both LiveData subscriptions are tied to the same owner, so they stop
                            // delivering once that owner is destroyed.
                            resultsData.observe(lifecycleOwner, new LiveDataObserver(resultsCallback, (byte) 13));
                            LiveData statusData = vm.statusData;
                            CallbackDispatcher statusCallback = new CallbackDispatcher((byte) 14);
                            statusCallback.views = this.views;
                            Hooks.afterCreate();
                            statusData.observe(lifecycleOwner, new LiveDataObserver(statusCallback, (byte) 13));

                            // This embedded check reads the controller feature's config, while the
                            // background block above read the constructor feature's config.
                            if (!((ScreenConfig) feature_.config).embedded) {
                                ViewBinder viewBinder = (ViewBinder) controllerRef.viewBinder;
                                viewBinder.attach(omniboxRoot, SectionKind.DOWNLOAD_MANAGER);
                            }

                            Lifecycle lifecycle_ = lifecycleOwner.getLifecycle();
                            DownloadLifecycleObserver dlObserver = new DownloadLifecycleObserver();
                            dlObserver.controller = controllerRef;
                            dlObserver.views = this.views;
                            Hooks.afterCreate();
                            lifecycle_.a(dlObserver);
                            return;
                        }
                    }
                }
            }
        }

        // Reached when any required child is missing; getResourceName turns missingId into a
        // readable resource name. The throw null after it means the constructor can never complete
        // without assigning its final fields.
        ErrorReporter3.fail("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Returns whatever the wrapper currently yields, cast to SearchAppOmniboxView; a null from get
     * passes through the cast as null.
     */
    public final SearchAppOmniboxView getOmniboxView() {
        return (SearchAppOmniboxView) omniboxView.get();
    }

}
