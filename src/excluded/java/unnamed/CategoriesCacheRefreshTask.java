/*
 * Refreshes the call-blocking categories cache through CacheManager, but only on API 29 and above
 * and only when the stored refresh timestamp is old enough. It then reports success through the
 * BaseTask callbacks, and any exception thrown along the way goes to onFailure instead.
 */
package unnamed;

import android.os.Build;

import java.util.Date;

public final class CategoriesCacheRefreshTask extends BaseTask {

    public final CacheManager cacheManager;

    public final Scheduler settings;

    public CategoriesCacheRefreshTask(CacheManager cacheManager, Scheduler settings, TaskExecutor taskExecutor, TaskCallback taskCallback) {
        super(taskExecutor, taskCallback);
        this.cacheManager = cacheManager;
        this.settings = settings;
    }

    @Override
    public final void run() {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                long j = settings.preferences.getLong("aon_last_call_blocking_categories_cache_date_key", 0L);
                // A missing key reads as 0 and yields a null date, so the age is measured from 0
                // and a never-stored timestamp always triggers a refresh.
                Date date = j != 0 ? new Date(j) : null;
                // refresh once the cached categories are older than 12 hours
                if (System.currentTimeMillis() - (date != null ? date.getTime() : 0L) > 43200000L) {
                    cacheManager.refresh();
                }
            }
            // Success is reported even when nothing was refreshed, such as below API 29 or when
            // the cache is still fresh.
            onSuccess(null);
        } catch (Exception exc) {
            onFailure(exc);
        }
    }
}
