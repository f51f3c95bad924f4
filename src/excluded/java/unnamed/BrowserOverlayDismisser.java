/*
 * Dismisses the current scope, if there is one, by reading the value held by stateProvider as a
 * PlaylistValue and calling dismiss on its playlist field.
 */
package unnamed;

import android.app.Activity;

import com.yandex.browser.YandexBrowserMainActivity;

public final class BrowserOverlayDismisser {
    public final Activity activity;
    public final ConfigRef featureProvider;
    public final ConfigRef managerProvider;
    public final ConfigRef stateProvider;

    public BrowserOverlayDismisser(ConfigRef stateProvider, YandexBrowserMainActivity activity, ConfigRef featureProvider, ConfigRef managerProvider) {
        this.stateProvider = stateProvider;
        this.activity = activity;
        this.featureProvider = featureProvider;
        this.managerProvider = managerProvider;
    }

    public final void dismissCurrent() {
        TabScope tabScope = ((PlaylistValue) this.stateProvider.get()).playlist;
        // A null playlist means nothing is shown, so the call does nothing.
        if (tabScope == null) {
            return;
        }
        tabScope.dismiss();
    }
}
