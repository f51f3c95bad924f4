/*
 * Plain holder for the badges cache's state: the cache file, the preferences holding its
 * last_update time, the reporter for cache events, and the dispatchers.
 */
package com.yandex.passport.internal.badges;

import android.content.SharedPreferences;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.BadgesReporter;

import java.io.File;

public final class BadgesCache {
    public CoroutineDispatchers coroutineDispatchers;
    public SharedPreferences preferences;
    public BadgesReporter reporter;
    public File cacheFile;
}
