/*
 * Implements the download-manager callbacks by delegating to the controller. One callback launches
 * an activity-result file picker for any MIME type. The other opens the download manager settings
 * screen and reports an analytics event.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

public final class DownloadManagerActions implements DownloadManagerCallbacks {
    public DownloadManagerController controller;

    @Override
    public final void openFilePicker() {
        Provider6 provider6 = (ReferenceHolder) this.controller.launcherHolder.value;
        // The holder value and the registrar provider are each null-checked. The picker launches
        // only when both exist; otherwise the call silently does nothing.
        if (provider6 != null) {
            ActivityResultRegistrarProvider2 activityResultRegistrarProvider2 = (ActivityResultRegistrarProvider2) provider6.get();
            if (activityResultRegistrarProvider2 != null) {
                ((ActivityResultLauncher) activityResultRegistrarProvider2.store.resolveActivityLauncher(activityResultRegistrarProvider2.registrars)).launch("*/*");
            }
        }
    }

    @Override
    public final void openDownloadManagerSettings() {
        DownloadManagerController controller = this.controller;
        SettingsHost3 settingsHost3 = controller.host;
        String str = SettingsNavigator.defaultTag;
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_FINISH_SILENTLY", true);
        // Opens DownloadManagerSettingsScreen under the "download manager" tag, passing the bundle
        // with EXTRA_FINISH_SILENTLY set to true.
        SettingsNavigator.openScreen(settingsHost3, "download manager", DownloadManagerSettingsScreen.class.getName(), 0, 1, true, bundle);
        AnalyticsTracker tracker = (AnalyticsTracker) controller.analyticsProvider.get();
        EventCategory category = Events.settingsCategory;
        // Reports the "dm settings opened" event under the main screen after navigation has been
        // requested.
        EventReporter.event(ScreenRegistry.get("main"), "dm settings opened").report();
    }
}
