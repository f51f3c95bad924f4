/*
 * Opens the keyboard's settings screens and requests microphone permission for the given Context.
 * Each navigation method builds an intent and starts it through SessionState2, or delegates to
 * SharedHelpers. The constructor prepares one ResultHandler holding the settings and app stores,
 * and every permission request reuses it. Each request also gets a fresh PermissionCallback
 * carrying the caller's result function.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.inputmethod.latin.settings.SettingsActivity;

public class SettingsNavigator implements SettingsRouter {
    public final Context context;
    public final ConfigHolder14 settingsStore;
    public final ResultHandler resultHandler;
    public final PermissionsHelper permissionsHelper;
    public final CounterState appStore;
    public SettingsNavigator(Context context, ConfigHolder14 settingsStore,
                             PermissionsHelper permissionsHelper, CounterState appStore) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.permissionsHelper = permissionsHelper;
        this.appStore = appStore;
        ResultHandler resultHandler = new ResultHandler();
        resultHandler.settingsStore = settingsStore;
        resultHandler.appStore = appStore;


        Logger6.fence();
        this.resultHandler = resultHandler;
    }

    public void startViewHierarchy() {
        // The intent targets SettingsActivity with a fixed flag value and an extra asking it to
        // open the input settings screen.
        Intent intent = new Intent().setClass(this.context, SettingsActivity.class)
                .setFlags(335544320)
                .putExtra("open_input_settings_screen", true);

        intent.putExtra("settings_screen_source", "suggest_bar");
        // The intent carries two source markers: the "suggest_bar" extra and a "system" tag added
        // by IntentSourceUtils.
        IntentSourceUtils.tagSource(intent, "system");
        SessionState2.startActivity(this.context, intent);
    }

    public void startActivity() {
        // Opens the "more_keys_menu" screen with no extra value.
        SharedHelpers.openSettingsScreen(this.context, "more_keys_menu", (String)null);
    }

    public void closeContextMenu() {
        // Reads the current value of the permissions helper's config state and passes it when
        // opening the "suggest_bar" screen. The cast requires that value to be a String or null.
        String switchKeysBarConfig = (String) this.permissionsHelper.config.state.getValue();
        SharedHelpers.openSettingsScreen(this.context, "suggest_bar", switchKeysBarConfig);
    }

    public void openThemesSettings() {
        Intent themesLaunchIntent = new Intent()
                .setClass(context, SettingsActivity.class)
                .setFlags(335544320)
                .putExtra("open_themes_screen", true)
                .putExtra("themes_screen_source", "september3")
                .setData(null);

        IntentSourceUtils.tagSource(themesLaunchIntent, "system");
        SessionState2.startActivity(context, themesLaunchIntent);
    }

    public void startIntent(Intent intent) {
        // The caller's intent is started unchanged, with no flags or source tags added.
        SessionState2.startActivity(this.context, intent);
    }


    public void requestRecordAudioPermission(SwitchLambdaFunction onNewAudioRequestResult) {
        RationaleTexts rationaleTexts = new RationaleTexts(
                2131235013,
                2132088776,
                2132088775
        );

        MultiTouchHandler multiTouchHandler = MultiTouchHandler.of(this.context);
        String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};
        // A new callback is created per request so each carries its own result function. The
        // shared resultHandler is passed alongside it.
        PermissionCallback permissionHandler = new PermissionCallback();
        permissionHandler.settingsStore = this.settingsStore;

        permissionHandler.appStore = this.appStore;
        permissionHandler.request = onNewAudioRequestResult;
        Logger6.fence();
        multiTouchHandler.requestPermissions(permissions, this.resultHandler, rationaleTexts, permissionHandler);
    }



}
