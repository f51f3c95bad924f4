/*
 * Adapts a browser page fragment to host-controller and playback interfaces. seekTo, setUri,
 * setName and stop are wrapped into small action objects and passed to whenFragmentReady, which
 * receives them instead of the fragment being called directly. play goes straight to the
 * dispatcher. Back and up presses reach the current fragment only when it is a BookHostFragment.
 * setPath first offers the URL to the main URL handler and opens it as an external turbo-app
 * request only when that handler declines.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * The constructor only calls super, so the public fields must be assigned from outside before the
 * methods that read them run.
 */
public final class BrowserMainFragmentController extends WebFragmentHost implements HostController, Playable {
    public YandexBrowserMainActivity activity;
    public FragmentHolder fragmentManagerHolder;
    public NavigationRouter router;
    public WebViewBridge pageState;
    public ActionDispatcher dispatcher;
    public LazyProvider mainControllerProvider;
    public LazyProvider optionsProvider;

    public BrowserMainFragmentController(YandexBrowserMainActivity yandexBrowserMainActivity, AppScope appScope, FragmentManager fragmentManager, IslandState islandState, HostDelegate hostDelegate, BrowserComponents browserComponents, UiSettings uiSettings, HostEnvironment hostEnvironment, boolean z, int i2, Function0 function0) {
        super(yandexBrowserMainActivity, appScope, fragmentManager, islandState, hostDelegate, browserComponents, uiSettings, hostEnvironment, z, i2, function0);
    }

    @Override
    public final void close() {
        performCommand(HostCommands.close());
    }

    @Override
    public final TitleSource getTitle() {
        return new ControllerTitle(this);
    }

    @Override
    public final NavigationParams getNavigationParams() {
        NavigationRouter router = this.router;
        int i2 = this.components.tab.id;
        UUID uuid = this.components.sessionId;
        router.getClass();
        // The tab parameter is always present; the session parameter is null when the components
        // carry no session id.
        return new HostNavigationParams(new TabNavigationParam(i2), uuid != null ? new SessionNavigationParam(uuid) : null);
    }

    @Override
    public final DisplayModeSpec createDisplayMode() {
        return new DisplayModeSpec(this.pageState, 26, 1);
    }

    @Override
    public final void play() {
        this.dispatcher.dispatch();
    }

    @Override
    public final void seekTo(long j) {
        whenFragmentReady(new ControllerTimedAction(this, j, (byte) 2));
    }

    @Override
    public final boolean canHandle(TurboAppRequest turboAppRequest) {
        // Every request is accepted, whatever it contains.
        return true;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final long getStartDelay() {
        return 0L;
    }

    @Override
    public final boolean isOverlay() {
        return false;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void setUri(Uri uri) {
        whenFragmentReady(new ControllerValueAction(this, uri, (byte) 27));
    }

    @Override
    public final void setPath(String str) {
        // Only the URL and the source code are meaningful here; every other option is false, null
        // or zero.
        UrlOpenRequest request = new UrlOpenRequest();
        request.url = str;
        request.inBackground = false;
        request.referrer = null;
        request.source = 3;
        request.headers = null;
        request.postData = null;
        request.incognito = false;
        request.fromExternal = false;
        request.replaceCurrent = false;
        request.extras = null;
        request.userGesture = false;
        request.flags = 0;
        Logger6.record();
        // A handled URL ends the call, so the turbo-app fallback below never runs for it.
        if (((UrlHandler) this.mainControllerProvider.get()).tryHandle(this.activity, (OpenOptions) this.optionsProvider.get(), request).handled) {
            return;
        }
        // Fallback: the same string is parsed as a URI and opened as an external turbo-app
        // request.
        TurboAppRequest turboAppRequest = new TurboAppRequest(Uri.parse(str));
        turboAppRequest.prepare();
        turboAppRequest.setExternal(true);
        navigator.open(turboAppRequest);
    }

    /**
     * Returns null when there is no current fragment or it is of another type.
     */
    public final BookHostFragment getMainFragment() {
        FragmentHolder fragmentManagerHolder = this.fragmentManagerHolder;
        Fragment fragment = getCurrentFragment();
        fragmentManagerHolder.getClass();
        if (fragment instanceof BookHostFragment) {
            return (BookHostFragment) fragment;
        }
        return null;
    }

    @Override
    public final boolean handleUpPress() {
        // False when no BookHostFragment is shown, leaving the press to the caller.
        BookHostFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            return mainFragment.handleUpPress();
        }
        return false;
    }

    @Override
    public final boolean handleBackPress() {
        // Same rule as up presses: no BookHostFragment means the back press is reported unhandled.
        BookHostFragment mainFragment = getMainFragment();
        if (mainFragment != null) {
            return mainFragment.handleBackPress();
        }
        return false;
    }

    @Override
    public final void setName(String str) {
        whenFragmentReady(new ControllerValueAction(this, str, (byte) 28));
    }

    @Override
    public final void stop() {
        whenFragmentReady(new ControllerAction((byte) 12, this));
    }
}
