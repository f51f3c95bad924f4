/*
 * Declares one shared-preference item that holds an UpgradeStatus under "passport-upgrade-status",
 * typed by its Kotlin class.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.upgrader.UpgradeStatus;

import unnamed.SharedPreferenceItem;
import unnamed.KClassRef2;

public final class UpgradeStatusKey extends SharedPreferenceItem {
    public static final UpgradeStatusKey upgradeStatus = new UpgradeStatusKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UpgradeStatus.class), "passport-upgrade-status");

    public UpgradeStatusKey(KClassRef2 kClass, String key) {
        super(kClass, key);
    }
}
