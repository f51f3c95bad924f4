/*
 * Makes this activity's WidgetUpdater, whose source is this controller, visible to
 * PictureInPictureActivity through its static field once the activity is created with native. It
 * clears that field on detach. The constructor registers with the lifecycle dispatcher, so both
 * callbacks arrive from it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.yandex.browser.YandexBrowserMainActivity;

import org.chromium.chrome.browser.media.PictureInPictureActivity;

public final class PictureInPictureController implements ActivityCallbacks, AppScopeObserver {
    public PipTabObserver tabObserver;
    public final WidgetUpdater pipHolder;
    public final Activity activity;
    public final HandlerProvider tabManager;
    public final PictureInPicturePresenter presenter;
    public final RequestBuilder3 windowHelper;
    public final ScreenStateObserverRegistry resizer;
    public final int maxHeight;

    public PictureInPictureController(
            YandexBrowserMainActivity yandexBrowserMainActivity,
            MainHandler2 mainHandler2,
            WindowParams windowParams,
            PictureInPicturePresenter presenter,
            RequestBuilder3 windowHelper,
            AppScope activityLifecycleDispatcher,
            ScreenStateObserverRegistry resizer) {
        WidgetUpdater holder = new WidgetUpdater(0);
        holder.source = this;
        Logger6.flush();
        this.pipHolder = holder;
        this.activity = yandexBrowserMainActivity;
        this.tabManager = mainHandler2;
        this.presenter = presenter;
        this.windowHelper = windowHelper;
        this.resizer = resizer;
        // Cap is 95% of display height, truncated: a 2000-pixel display gives 1900.
        this.maxHeight = (int) (windowParams.display.height * 0.95);
        activityLifecycleDispatcher.register(this);
    }

    @Override
    public final void onDetach() {
        WidgetUpdater pipStartedNotifier = this.pipHolder;
        // The field is cleared only when it still holds this controller's holder, by reference, so
        // a holder published by another controller stays in place.
        if (pipStartedNotifier == PictureInPictureActivity.a) {
            PictureInPictureActivity.a = null;
        }
    }

    @Override
    public final void onActivityCreateWithNative(Bundle bundle) {
        PictureInPictureActivity.a = this.pipHolder;
    }
}
