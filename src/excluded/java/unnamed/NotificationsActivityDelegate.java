/*
 * Records that the notifications activity was created with native code ready and passes that fact
 * to the presenter when one is set.
 */
package unnamed;

import android.os.Bundle;

import com.yandex.browser.preferences.activities.NotificationsActivity;

public final class NotificationsActivityDelegate implements ActivityListener {
    public NotificationsActivity activity;
    public SettingsStorage nativeBinding;
    public SettingsBinding settingsBinding;
    public ContentController viewBinding;
    public Presenter presenter;
    public boolean activityCreated;

    @Override
    public final void onActivityCreateWithNative(Bundle bundle) {
        // The flag is set before the null check, so it is kept even when no presenter exists yet.
        this.activityCreated = true;
        Presenter current = this.presenter;
        if (current != null) {
            current.setCreated(true);
        }
    }
}
