package unnamed;

import android.os.Build;

import com.yandex.browser.YandexBrowserMainActivity;

/**
 * Класс для вычисления статуса INITIAL_PERMISSIONS по выданным разрешениям.
 */
public final class InitialPermissionsResolver {

    public YandexBrowserMainActivity activity;

    /**
     * Возвращает сохранённый статус INITIAL_PERMISSIONS, а если его нет, вычисляет его по разрешениям и сохраняет.
     *
     * @return статус разрешений (INITIAL или COMPLETED, либо ранее сохранённый)
     */
    public final InitialPermissionsStatus computeInitialPermissionsStatus() {
        YandexBrowserMainActivity context = this.activity;
        // A stored value wins, so the status is computed from permissions only until it is first
        // saved.
        String initialPermissions = Prefs.getStringPref("initial_permissions_status", null);

        if (initialPermissions != null) {
            // valueOf throws if the stored string is not the name of an enum constant.
            return InitialPermissionsStatus.valueOf(initialPermissions);
        }

        // A check result of 2 counts as not granted; any other value counts as granted.
        boolean storageGranted = AppUtils.checkStoragePermission(context) != 2;

        boolean basicGranted = PermissionUtils.checkPermission(context, Permissions.basic) != 2;

        // Below API 33 the api33 permissions count as granted without being checked.
        boolean api33Granted = Build.VERSION.SDK_INT < 33 || PermissionUtils.checkPermission(context, Permissions.api33) != 2;

        InitialPermissionsStatus userAction = (!storageGranted || !basicGranted || !api33Granted) ? InitialPermissionsStatus.INITIAL : InitialPermissionsStatus.COMPLETED;

        Prefs.putStringPref("initial_permissions_status", userAction.name());

        return userAction;
    }
}
