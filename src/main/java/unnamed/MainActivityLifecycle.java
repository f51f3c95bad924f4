/*
 * Lifecycle callback holding a controller and the main activity; its onDestroy performs no action.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

public final class MainActivityLifecycle implements LifecycleCallbacks {

    public LifecycleController controller;
    public YandexBrowserMainActivity activity;

    @Override
    public final void onDestroy() {
    }
}
