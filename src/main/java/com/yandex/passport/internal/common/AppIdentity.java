package com.yandex.passport.internal.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The identity of the app that sends requests: its package name and its version name.
 */
public final class AppIdentity {
    public final Context context;

    public AppIdentity(Context context) {
        this.context = context;
    }

    public String getApplicationId() {
        return context.getPackageName();
    }

    /** The version name from the package manager, or the empty string when it has none. */
    public String getApplicationVersion() {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
