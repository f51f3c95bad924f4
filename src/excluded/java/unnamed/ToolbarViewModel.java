/*
 * Holds toolbar state for a browser activity and keeps the many collaborators passed to it. It
 * computes the dark-mode flag, resources and a 32 dp icon size once, and creates ten URL-related
 * controllers lazily, each from a ToolbarLazyInitializer tagged with its own byte and pointing
 * back to this instance. A ToolbarStateObserver is registered with the dispatcher's
 * ObserverRegistry when the dispatcher holds one. Observers added through Observable2 go into an
 * ItemList6, and the current tab from tabProvider answers loading and web-contents queries.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.chromium.content_public.browser.WebContents;

public class ToolbarViewModel implements Observable2 {
    public final ClockSource clock;
    public final ValueHolder5 analytics;
    public final Activity activity;
    public final TabProvider tabProvider;
    public final Lazy urlFocusController;
    public final Lazy urlIconsController;
    public final Lazy urlSuggestionController;
    /**
     * title, icon and toolbarState are the only mutable fields; the constructor never sets them,
     * so they start as null.
     */
    public String title;
    public Drawable icon;
    /**
     * Icon size in pixels, converted from 32 dp by AuthCookieInserter.dpToPx against the activity
     * at construction.
     */
    public final int iconSize;
    public final ColorProvider colorProvider;
    /**
     * Set to true as the last constructor step, after every lazy is built and the observer is
     * registered.
     */
    public final boolean ready;
    public final ActionHolder3 dispatcher;
    /**
     * Holds the Function0 listeners managed by addObserver and removeObserver.
     */
    public final ItemList6 observers;
    public final Resources resources;
    public final ToolbarNavigator navigator;
    /**
     * Read once from ThemeUtils at construction; it is never updated afterwards.
     */
    public final boolean isDarkMode;
    public final ActionHolder3 shareModel;
    public final ActionHolder3 bookmarks;
    public final SuspendOwner tabState;
    public final ActionHolder3 downloads;
    public final ToolbarMenuHost menuHost;
    public final ComponentLambdaFactory postGridViewModelLazy;
    public final Lazy urlControl;
    public final Lazy urlButtonsController;
    public final Lazy urlSuggestionHintController;
    public final Lazy urlBackgroundController;
    public final Lazy urlCheckerController;
    public final Lazy urlClickController;
    public final Lazy urlViewController;
    public final ComponentLambdaFactory viewModel;
    public final SessionHost sessionHost;
    public final ActionHolder3 tracker;
    public ToolbarState toolbarState;


    /**
     * The constructor stores arguments and builds the lazy wrappers only; no controller is created
     * until its lazy is first read.
     */
    public ToolbarViewModel(
        Activity activity,
        TabProvider tabProvider,
        ColorProvider colorProvider,
        ActionHolder3 dispatcher,
        ToolbarNavigator navigator,
        ActionHolder3 shareModel,
        ActionHolder3 bookmarks,
        ToolbarMenuHost menuHost,
        SuspendOwner tabState,
        ActionHolder3 downloads,
        ComponentLambdaFactory postGridViewModelLazy,
        ValueHolder5 analytics,
        ComponentLambdaFactory viewModel,
        SessionHost sessionHost,
        ActionHolder3 tracker,
        ClockSource clock
    ) {
        this.activity = activity;
        this.tabProvider = tabProvider;
        this.colorProvider = colorProvider;
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        this.shareModel = shareModel;
        this.bookmarks = bookmarks;
        this.menuHost = menuHost;
        this.tabState = tabState;
        this.downloads = downloads;
        this.postGridViewModelLazy = postGridViewModelLazy;
        this.analytics = analytics;
        this.viewModel = viewModel;
        this.sessionHost = sessionHost;
        this.tracker = tracker;
        this.clock = clock;
        this.isDarkMode = ThemeUtils.isDarkTheme();
        this.resources = activity.getResources();
        this.observers = new ItemList6();
        // The observer is created here but is added to the dispatcher's registry only at the end,
        // after all the lazy fields have been assigned.
        ToolbarStateObserver stateObserver = new ToolbarStateObserver((byte) 8);
        stateObserver.owner = this;
        AllocationHook.onAllocated();
        // NONE adds no locking, so these lazies are not guarded against being first read from
        // several threads at once. Each initializer is then expected to run on a single thread.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // Every initializer is the same class and differs only in its byte tag. The tags are 2 to
        // 9 for the first eight controllers and then 0 and 1 for the buttons and checker
        // controllers, so each controller has a distinct tag.
        ToolbarLazyInitializer urlViewInit = new ToolbarLazyInitializer((byte) 2);
        urlViewInit.owner = this;
        AllocationHook.onAllocated();
        this.urlViewController = kotlin.LazyKt.lazy(mode, urlViewInit);
        ToolbarLazyInitializer urlClickInit = new ToolbarLazyInitializer((byte) 3);
        urlClickInit.owner = this;
        AllocationHook.onAllocated();
        this.urlClickController = kotlin.LazyKt.lazy(mode, urlClickInit);
        ToolbarLazyInitializer urlFocusInit = new ToolbarLazyInitializer((byte) 4);
        urlFocusInit.owner = this;
        AllocationHook.onAllocated();
        this.urlFocusController = kotlin.LazyKt.lazy(mode, urlFocusInit);
        ToolbarLazyInitializer urlIconsInit = new ToolbarLazyInitializer((byte) 5);
        urlIconsInit.owner = this;
        AllocationHook.onAllocated();
        this.urlIconsController = kotlin.LazyKt.lazy(mode, urlIconsInit);
        ToolbarLazyInitializer urlSuggestionInit = new ToolbarLazyInitializer((byte) 6);
        urlSuggestionInit.owner = this;
        AllocationHook.onAllocated();
        this.urlSuggestionController = kotlin.LazyKt.lazy(mode, urlSuggestionInit);
        this.iconSize = (int) AuthCookieInserter.dpToPx(activity, 32);
        ToolbarLazyInitializer urlControlInit = new ToolbarLazyInitializer((byte) 7);
        urlControlInit.owner = this;
        AllocationHook.onAllocated();
        this.urlControl = kotlin.LazyKt.lazy(mode, urlControlInit);
        ToolbarLazyInitializer urlBackgroundInit = new ToolbarLazyInitializer((byte) 8);
        urlBackgroundInit.owner = this;
        AllocationHook.onAllocated();
        this.urlBackgroundController = kotlin.LazyKt.lazy(mode, urlBackgroundInit);
        ToolbarLazyInitializer urlSuggestionHintInit = new ToolbarLazyInitializer((byte) 9);
        urlSuggestionHintInit.owner = this;
        AllocationHook.onAllocated();
        this.urlSuggestionHintController = kotlin.LazyKt.lazy(mode, urlSuggestionHintInit);
        ToolbarLazyInitializer urlButtonsInit = new ToolbarLazyInitializer((byte) 0);
        urlButtonsInit.owner = this;
        AllocationHook.onAllocated();
        this.urlButtonsController = kotlin.LazyKt.lazy(mode, urlButtonsInit);
        ToolbarLazyInitializer urlCheckerInit = new ToolbarLazyInitializer((byte) 1);
        urlCheckerInit.owner = this;
        AllocationHook.onAllocated();
        this.urlCheckerController = kotlin.LazyKt.lazy(mode, urlCheckerInit);
        // A dispatcher with a null value means the state observer is never registered.
        Object dispatcherValue = dispatcher.value;
        if (dispatcherValue != null) {
            ((ObserverRegistry) dispatcherValue).listeners.add(stateObserver);
        }

        this.ready = true;
    }

    /**
     * Returns false when there is no current tab.
     */
    public final boolean isTabLoading() {
        BrowserTab tab = this.tabProvider.getCurrentTab();
        return tab != null ? tab.isLoading() : false;
    }

    /**
     * Returns null when there is no current tab or the tab has no WebContents; otherwise the
     * contents are wrapped through TabContext.fromWebContents.
     */
    public final TabContext findWebContents() {
        BrowserTab tab = this.tabProvider.getCurrentTab();
        if (tab != null) {
            WebContents contents = tab.getWebContents();
            if (contents != null) {
                TabContext tabContext = TabContext.fromWebContents(contents);
                return tabContext;
            }
        }

        return null;
    }

    /**
     * The listener must be a Function0, since it is cast before being added.
     */
    @Override
    public final void addObserver(Object listener) {
        this.observers.add((Function0) listener);
    }

    @Override
    public final void removeObserver(Object listener) {
        this.observers.remove((Function0) listener);
    }
}
