/*
 * Binds the toolbar view model to the browser's main activity, passing every dependency straight
 * to ToolbarViewModel and adding no state of its own.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityComponent extends ToolbarViewModel {
    /**
     * Five arguments share the type ActionHolder3, so their order must match the superclass
     * parameters exactly; a swap still compiles.
     */
    public MainActivityComponent(YandexBrowserMainActivity yandexBrowserMainActivity, TabSourceProvider tabSourceProvider, ColorProviderHolder colorProviderHolder, ActionHolder3 actionHolder3, NavigatorHolder navigatorHolder, ActionHolder3 actionHolder32, ActionHolder3 actionHolder33, MenuHostProvider menuHostProvider, SuspendOwner suspendOwner, ActionHolder3 actionHolder34, ComponentLambdaFactory componentLambdaFactory, ResultScheduler resultScheduler, ComponentLambdaFactory componentLambdaFactory2, ResourcesProvider resourcesProvider, ActionHolder3 actionHolder35, IconSizeProvider iconSizeProvider) {
        super(yandexBrowserMainActivity, tabSourceProvider, colorProviderHolder, actionHolder3, navigatorHolder, actionHolder32, actionHolder33, menuHostProvider, suspendOwner, actionHolder34, componentLambdaFactory, resultScheduler, componentLambdaFactory2, resourcesProvider, actionHolder35, iconSizeProvider);
    }
}
