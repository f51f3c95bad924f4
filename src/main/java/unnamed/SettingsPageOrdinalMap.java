/*
 * Maps SettingsPage ordinals to case numbers 1 to 4 for switch statements, and unmapped ordinals
 * stay 0. Each assignment catches NoSuchFieldError, so a constant missing at runtime is skipped
 * instead of failing class initialization.
 */
package unnamed;

import com.yandex.iot.common.settings.SettingsPage;

public abstract class SettingsPageOrdinalMap {
    public static final int[] $SwitchMap$com$yandex$iot$common$settings$SettingsPage;

    static {
        int[] ordinals = new int[SettingsPage.values().length];
        try {
            ordinals[SettingsPage.BLUETOOTH_SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsPage.APP_NOTIFICATION_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsPage.APPLICATION_DETAILS_SETTINGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsPage.REQUEST_SCHEDULE_EXACT_ALARM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$yandex$iot$common$settings$SettingsPage = ordinals;
    }
}
