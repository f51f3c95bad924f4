/*
 * Runs the main activity's part of navigation, keyboard, account and route handling on top of the
 * base delegate. The constructor hands most dependencies to the base and builds one navigation
 * handler that points back at this delegate. It then registers a kind-0 event handler with the
 * event dispatcher. Once the activity is created with native code, it adds a keyboard listener
 * and, while the edge-to-edge flag is on, a config holder to the feature registry. handleIntent
 * attaches the session tracker and adds the navigation handler to the account service, and
 * updateRoute reports each change of playlist scope.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityDelegate extends ActivityDelegateBase implements ActivityResultListener, NativeInitListener, ActivityStateListener {
    /**
     * Created once in the constructor; every handleIntent call adds this same instance to the
     * account service's handlers.
     */
    public final NavigationHandler navigationHandler;

    public final ComponentLambdaFactory accountProvider;
    public final SessionTracker sessionTracker;
    public final ComponentLambdaFactory preferenceSource;
    /**
     * Holds the keyboard controller passed to the constructor, which onActivityCreateWithNative
     * casts back to SoftKeyboardController to add its listener.
     */
    public final BarHostDelegate lifecycleHost;
    public final FeatureRegistry featureRegistry;
    public final FlagStore flagCache;
    /**
     * Starts null, so the first updateRoute with a non-null playlist reports a change from null.
     */
    public TabScope currentRoute;

    public MainActivityDelegate(
            YandexBrowserMainActivity activity,
            ActivityHost activityHost,
            DelegateHost delegateHost,
            SoftKeyboardController keyboard,
            ComponentLambdaFactory accountProvider,
            SessionTracker sessionTracker,
            ActivityEventDispatcher eventDispatcher,
            FeatureRegistry featureRegistry,
            ServiceProvider firstServices,
            ComponentLambdaFactory preferenceSource,
            NavigationRegistry navigationRegistry,
            ServiceProvider secondServices,
            FragmentRouter fragmentRouter,
            LocalFlagStore flagCache,
            ServiceProvider thirdServices,
            ServiceProvider fourthServices,
            ServiceProvider fifthServices,
            ActivityCallbackRegistry callbackRegistry) {
        // featureRegistry goes to the base as well, and the delegate also keeps its own reference
        // for the edge-to-edge item list.
        super(activity, activityHost, delegateHost, featureRegistry, firstServices, navigationRegistry, secondServices, fragmentRouter, thirdServices, fourthServices, fifthServices, callbackRegistry);
        NavigationHandler handler = new NavigationHandler();
        handler.delegate = this;
        Logger6.mark();
        navigationHandler = handler;
        this.accountProvider = accountProvider;
        this.sessionTracker = sessionTracker;
        this.preferenceSource = preferenceSource;
        this.lifecycleHost = keyboard;
        this.featureRegistry = featureRegistry;
        this.flagCache = flagCache;
        ActivityEventHandler eventHandler = new ActivityEventHandler((byte) 0);
        eventHandler.target = this;
        eventDispatcher.addHandler(eventHandler);
    }

    @Override
    public final void onActivityCreateWithNative(Bundle bundle) {
        KeyboardListener listener = new KeyboardListener((byte) 2);
        listener.owner = this;
        Logger6.mark();
        ((SoftKeyboardController) lifecycleHost).addListener(listener);

        if (Edge2EdgeFlexNtpFlag.flag.isEnabled()) {
            ConfigHolder22 holder = new ConfigHolder22();
            holder.config = this;
            Logger6.mark();
            ((ItemList6) featureRegistry.itemList).add(holder);
        }
    }

    @Override
    public final void handleIntent(Intent intent, Bundle bundle) {
        sessionTracker.attach(this);
        AccountService service = (AccountService) accountProvider.get();
        NavigationHandler handler = navigationHandler;
        service.handlers.add(handler);
    }

    @Override
    public final void updateRoute() {
        TabScope playlist = ((PlaylistValue) preferenceSource.get()).playlist;
        // This is a reference comparison, so only a different TabScope instance counts as a
        // change. onRouteChanged receives the old route before the field is overwritten.
        if (currentRoute != playlist) {
            onRouteChanged(currentRoute, playlist);
            currentRoute = playlist;
        }
    }
}
