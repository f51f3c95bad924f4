/*
 * Runnable run on an ApplicationRouteActivity, and action picks the route. Action 0 clears the
 * intent's data and runs startup routing again. Action 1 opens ModernWizardActivity with the
 * original data and finishes. Any other action opens a settings screen with the source and data,
 * then finishes. activity must be set before run is called.
 */
package unnamed;

import android.content.Intent;

import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity;
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

public final class RouteActivityRunnable implements Runnable {
    public final byte action;
    public ApplicationRouteActivity activity;

    public RouteActivityRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ApplicationRouteActivity activity = this.activity;
        switch (action) {
            case 0:
                int state = ApplicationRouteActivity.INITIAL_STATE;
                // The data is cleared first, so routeStartup sees the intent without its data URI.
                activity.getIntent().setData(null);
                activity.routeStartup();
                break;
            case 1:
                state = ApplicationRouteActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, ModernWizardActivity.class);
                // 335544320 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TOP.
                intent.setFlags(335544320);
                intent.putExtra("source", 0);
                intent.setData(activity.getIntent().getData());
                ActivityLauncher.start(activity, intent);
                // The isFinishing check avoids calling finish on an activity that is already
                // finishing.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                break;
            default:
                state = ApplicationRouteActivity.INITIAL_STATE;
                String source = IntentParser.extractSource(activity.getIntent());
                String settingsScreenSource = activity
                        .getIntent()
                        .getStringExtra("settings_screen_source");
                // An intent without this extra is treated as coming from "launcher".
                if (settingsScreenSource == null) {
                    settingsScreenSource = "launcher";
                }
                SharedHelpers.openSettingsScreenWithData(
                        activity,
                        source,
                        settingsScreenSource,
                        activity.getIntent().getDataString()
                );
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                break;
        }
    }
}
