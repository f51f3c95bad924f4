// Stand-in for SpeechKit (ru.yandex.speechkit, the maker's speech service client; the service can't be had here): what the platform tells the library.
package ru.yandex.speechkit;

import android.os.Build;

public abstract class PlatformInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    public abstract String getAppId();
}
