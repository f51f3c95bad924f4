/*
 * Immutable holder for one installed app's package name, label and version string, filled by
 * ApplicationInfoUtils and read through its getters.
 */
package com.yandex.browser.application_info;

import androidx.annotation.NonNull;

public class NativeApplicationInfo {
    public final String applicationId;
    public final String displayName;
    public final String displayVersion;

    /**
     * All three values are marked non-null; the version may be an empty string when it could not
     * be read.
     */
    public NativeApplicationInfo(@NonNull String applicationId, @NonNull String displayName, @NonNull String displayVersion) {
        this.applicationId = applicationId;
        this.displayName = displayName;
        this.displayVersion = displayVersion;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDisplayVersion() {
        return this.displayVersion;
    }
}
