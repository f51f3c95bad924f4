package com.yandex.iot.common.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/** A system settings page that the app opens; serialized by its name. */
public enum SettingsPage {
    BLUETOOTH_SETTINGS,
    APP_NOTIFICATION_SETTINGS,
    APPLICATION_DETAILS_SETTINGS,
    REQUEST_SCHEDULE_EXACT_ALARM;

    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("com.yandex.iot.common.settings.SettingsPage", values()));
}
