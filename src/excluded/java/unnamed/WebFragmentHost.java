/*
 * Hosts a web page inside a fragment as an embedded tab. The constructor creates a lazy fragment
 * holder, reads it at once for the content container, and wires a WebContents watcher and a
 * TabObserver. load attaches the tab context to the watcher and navigator and starts a page load.
 * onShown and onHidden add and remove the TabObserver on the optional TabHost, and destroy marks
 * the host detached and unhooks it. withFragment runs work on the fragment once it has a view and
 * queues it otherwise.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public abstract class WebFragmentHost extends TabHostBase {
    public final FragmentManager fragmentManager;
    public final Navigator navigator;
    public final WebViewModel viewModel;
    public final boolean retainState;
    public final Lazy fragmentHolder;
    public final WebContentsWatcher webContentsObserver;
    public final TabHost tabHost;
    public final TabObserver tabObserver;
    /**
     * loaded turns true on the first onShown and is never cleared, so the deferred runnable is
     * posted once per host.
     */
    public boolean loaded;
    /**
     * Holds the window id from the last load. It is null before any load or when the info carries
     * none.
     */
    public UUID currentUuid;
    /**
     * Actions queued by withFragment while the fragment has no view. This class adds to the list
     * but does not drain it.
     */
    public final ResumableList pendingActions;
    public final FrameLayout contentContainer;

    public WebFragmentHost(YandexBrowserMainActivity activity, AppScope appScope, FragmentManager fm, ActionHolder3 actionHolder, HostConfig hostConfig, BrowserComponents browserComponents, Navigator navigator, WebViewModel webViewModel, boolean retainState, int containerViewId, Function0 createFragment) {
        super(hostConfig, browserComponents);
        this.fragmentManager = fm;
        this.navigator = navigator;
        this.viewModel = webViewModel;
        this.retainState = retainState;
        // With LazyThreadSafetyMode.NONE the FragmentFactory runs without locking on first
        // getValue, which happens in this constructor.
        FragmentFactory factory = new FragmentFactory(containerViewId, createFragment, appScope, this, activity);
        this.fragmentHolder = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, factory);
        this.webContentsObserver = new WebContentsWatcher(browserComponents, this);
        // tabHost is null when the holder is empty, and every use below checks for that.
        this.tabHost = (TabHost) actionHolder.value;
        this.tabObserver = new TabObserver(this);
        this.pendingActions = new ResumableList();
        // Reading the lazy here runs FragmentFactory during construction, so the container exists
        // before any getter or load call.
        this.contentContainer = (FrameLayout) this.fragmentHolder.getValue();
    }

    @Override
    public final DialogHost getDialogHost() {
        return null;
    }

    @Override
    public final UUID getCurrentUuid() {
        UUID uuid = this.currentUuid;
        return uuid == null ? null : uuid;
    }

    @Override
    public void onCreated() {
    }

    @Override
    public final WebContents getWebContents() {
        return this.tabContext.getWebContents();
    }

    @Override
    public final UUID getTabId() {
        return this.tabContext.tabId;
    }

    @Override
    public final PresentationType getPresentationType() {
        return PresentationTypes.EMBEDDED;
    }

    @Override
    public final boolean hasWebContents() {
        return true;
    }

    @Override
    public final boolean showsOmnibox() {
        return false;
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }

    @Override
    public final BackStackMode getBackStackMode() {
        return BackStackModes.DEFAULT;
    }

    public DisplayMode getDisplayMode() {
        return DisplayMode.DEFAULT;
    }

    // Runs the action now if the fragment view exists, otherwise queues it.
    public final void withFragment(Function1 function1) {
        // All three checks matter: a fragment that exists but is not added, or has no view yet,
        // still gets the action queued.
        Fragment fragment = findFragment();
        if (fragment == null || !fragment.isAdded() || fragment.getView() == null) {
            this.pendingActions.add(function1);
        } else {
            function1.invoke(fragment);
        }
    }

    @Override
    public final boolean isNativePage() {
        return false;
    }

    @Override
    public final AnimationType getAnimationType() {
        return ValueCodec.KIND_4;
    }

    @Override
    public final int getTopInset() {
        return 0;
    }

    @Override
    public final void onDestroyed() {
    }

    public final Fragment findFragment() {
        // Both levels go through getValueIfInitialized. A null at either step makes the result
        // null, and withFragment then queues.
        FragmentHolderState holderState = (FragmentHolderState) WidgetUtils.getValueIfInitialized(this.fragmentHolder);
        if (holderState != null) {
            Lazy lazy = holderState.getFragmentLazy();
            if (lazy != null) {
                return (Fragment) WidgetUtils.getValueIfInitialized(lazy);
            }
        }
        return null;
    }

    @Override
    public final boolean showsTabBar() {
        return false;
    }

    @Override
    public void onHidden() {
        TabHost tabHost = this.tabHost;
        if (tabHost != null) {
            TabObserver tabObserver = this.tabObserver;
            tabHost.observers.removeObserver(tabObserver);
        }
    }

    @Override
    public final void handleRequest(TurboAppRequest request) {
    }

    @Override
    public final boolean canHandleRequest(TurboAppRequest request) {
        return true;
    }

    @Override
    public final ViewGroup getContentView() {
        return this.contentContainer;
    }

    public final void load(ResultData2 info, UUID loadingUuid, LoadUrlParams initialParams) {
        // The watcher is registered before the ids are set and before loadUrl, so it is attached
        // when the load starts.
        WebContentsWatcher observer = this.webContentsObserver;
        BrowserComponents component = this.tabContext;
        component.addObserver(observer);
        // A null loadingUuid gets a fresh random tab id, so each such load creates a new id.
        component.tabId = loadingUuid == null ? UUID.randomUUID() : loadingUuid;
        component.setType(TypeTag.TAG_4);
        UUID winId = info.getWindowId();
        // currentUuid and the context's windowId both take the window id, null included.
        this.currentUuid = winId;
        component.windowId = winId == null ? null : winId;
        component.setInfo(info);
        this.navigator.attach(component);
        // Without initial params the tab opens about:blank with transition type 0.
        LoadUrlParams params = initialParams == null ? new LoadUrlParams("about:blank", 0) : initialParams;
        component.loadUrl(params);
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public void destroy() {
        // Teardown runs in this order: mark detached, notify the display mode, remove the
        // TabObserver when there is a TabHost, step the tab context's lifecycle, then release the
        // fragment holder.
        this.detached = true;
        getDisplayMode().onHostDestroyed();
        TabHost tabHost = this.tabHost;
        if (tabHost != null) {
            TabObserver tabObserver = this.tabObserver;
            tabHost.observers.removeObserver(tabObserver);
        }
        this.tabContext.lifecycleOwner.getLifecycle().c();
        ((FragmentHolderState) this.fragmentHolder.getValue()).release();
    }

    @Override
    public void onShown(ServiceLocator locator) {
        // The runnable is posted to the container's queue, so it runs later on the UI thread
        // rather than inside onShown.
        if (!this.loaded) {
            this.loaded = true;
            DeferredRunnable runnable = new DeferredRunnable((byte) 23, this);
            this.contentContainer.post(runnable);
        }
        // The observer is added on every show and removed on hide and on destroy, so each show
        // should be matched by one of those.
        TabHost tabHost = this.tabHost;
        if (tabHost != null) {
            TabObserver tabObserver = this.tabObserver;
            tabHost.observers.addObserver(tabObserver);
        }
    }
}
