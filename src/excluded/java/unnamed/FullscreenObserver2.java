/*
 * On leaving fullscreen, asks the controller from the host's provider to dismiss the host activity
 * with code 7. Entering fullscreen does nothing.
 */
package unnamed;

import com.yandex.browser.YandexBrowserMainActivity;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;

public final class FullscreenObserver2 implements FullscreenObserver {
    public HostHolder host;

    @Override
    public final void onFullscreenChanged(boolean z, FullscreenOptions options) {
        HostHolder hostHolder = this.host;
        if (!z) {
            // The controller is fetched from the provider on each exit rather than stored.
            VideoPersistController controller = (VideoPersistController) hostHolder.controllerProvider.get();
            YandexBrowserMainActivity activity = hostHolder.activity;
            controller.dismissActivity(activity.getHostActivity(), 7);
        }
    }
}
