/*
 * Holds a lazily built component for the main browser activity. The constructor copies its fifteen
 * arguments into a MainActivityComponentInitializer and wraps that initializer in a kotlin Lazy,
 * so the component exists only once lazyComponent's value is read.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

import kotlin.Lazy;

public final class MainActivityComponents {
    /**
     * The Lazy is created with LazyThreadSafetyMode.NONE and takes no lock, so its behaviour is
     * undefined if its value is first read from several threads at once. Keep reads on one thread.
     */
    public final Lazy lazyComponent;

    /**
     * The two UserSessionManager arguments have the same type. The first becomes sessionManager
     * and the second incognitoSessionManager, so argument order matters.
     */
    public MainActivityComponents(YandexBrowserMainActivity appCompatActivity, AppScope appScope, ScreenStateProvider screenStateProvider, LayoutStateProvider layoutStateProvider, InputStateProvider inputStateProvider, SummaryController summaryController, ClientConfig clientConfig, UserSessionManager userSessionManager, UserSessionManager userSessionManager2, ComponentLambdaFactory componentLambdaFactory, BrowserNavigator navigator, ActionHolder3 actionHolder, HostAdapter hostAdapter, EventDispatcher dispatcher, DialogCoordinator dialogCoordinator) {
        // The initializer keeps a reference to every argument, so they all stay reachable for as
        // long as the initializer does.
        MainActivityComponentInitializer initializer = new MainActivityComponentInitializer();
        initializer.activity = appCompatActivity;
        initializer.appScope = appScope;
        initializer.screenStateProvider = screenStateProvider;
        initializer.layoutStateProvider = layoutStateProvider;
        initializer.inputStateProvider = inputStateProvider;
        initializer.sessionManager = userSessionManager;
        initializer.incognitoSessionManager = userSessionManager2;
        initializer.summaryController = summaryController;
        initializer.clientConfig = clientConfig;
        initializer.componentLambdaFactory = componentLambdaFactory;
        initializer.actionHolder = actionHolder;
        initializer.hostAdapter = hostAdapter;
        initializer.navigator = navigator;
        initializer.dispatcher = dispatcher;
        initializer.dialogCoordinator = dialogCoordinator;
        ConstructionFence.publish();
        // Nothing is built here; the initializer runs on the first access of lazyComponent, with
        // kotlin.LazyThreadSafetyMode.NONE.
        this.lazyComponent = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }
}
