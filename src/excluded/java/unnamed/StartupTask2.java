package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.yandex.android.websearch.BatteryWatcher;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.chromium.base.task.PostTask;

public final class StartupTask2 extends TaskBase2 {
    public final byte taskType;
    public final Object payload;

    public StartupTask2(CookieStorage2 cookieStorage) {
        super((byte) 0, "AppPreferencesManagerImpl");
        this.taskType = 0;
        this.payload = cookieStorage;
    }

    public StartupTask2(FontScaleHolder fontScaleHolder) {
        super((byte) 0, "FontScale");
        this.taskType = 1;
        this.payload = fontScaleHolder;
    }

    public StartupTask2(Context context) {
        super((byte) 0, "SetBatteryWatcherEnabled");
        this.taskType = 2;
        this.payload = context;
    }

    public StartupTask2(SyncTask2 syncTask) {
        super((byte) 0, "Datasync-sync");
        this.taskType = 3;
        this.payload = syncTask;
    }

    public StartupTask2(LocationWarmer locationWarmer) {
        super((byte) 0, "LocationWarmup");
        this.taskType = 4;
        this.payload = locationWarmer;
    }

    public StartupTask2(ImageCacheHolder imageCacheHolder) {
        super((byte) 0, "CleanUpImageCache");
        this.taskType = 5;
        this.payload = imageCacheHolder;
    }

    public StartupTask2(Runnable runnable, String runnableString) {
        super((byte) 0, runnableString);
        this.taskType = 6;
        this.payload = runnable;
    }

    public StartupTask2(LockedQueue2 lockedQueue) {
        super((byte) 0, lockedQueue.name);
        this.taskType = 7;
        this.payload = lockedQueue;
    }

    public StartupTask2(GeoRefreshTask geoRefreshTask) {
        super((byte) 0, "RefreshGeoLocation");
        this.taskType = 8;
        this.payload = geoRefreshTask;
    }

    public StartupTask2(AppComponent2 appComponent) {
        super((byte) 0, "CheckBadgeCounterAvailable");
        this.taskType = 9;
        this.payload = appComponent;
    }

    public StartupTask2(IconTask iconTask) {
        super((byte) 0, "AddAliceIcon");
        this.taskType = 10;
        this.payload = iconTask;
    }

    @Override
    public final void execute() {
        switch (this.taskType) {
            case 0: {
                Set<String> hosts = ((CookieStorage2) this.payload).storage.prefs.getStringSet("hosts", null);
                if (hosts != null) {
                    ArrayMap<String, String> hostMap = new ArrayMap<>(0);
                    // each entry is stored as "key\0value"
                    for (String entry : hosts) {
                        String[] parts = entry.split("\u0000");
                        hostMap.put(parts[0], parts[1]);
                    }

                    ((CookieStorage2) this.payload).hostMap = hostMap;
                    int version = CacheState.version;
                    int currentVersion = CacheState.version;
                }

                ((CookieStorage2) this.payload).loadLatch.countDown();
                return;
            }
            case 1: {
                float fontScale;
                Context context = ((FontScaleHolder) this.payload).context;
                if (context.getResources() == null) {
                    fontScale = 0f;
                } else {
                    if (context.getResources().getConfiguration() == null) {
                        fontScale = 0f;
                    } else {
                        fontScale = context.getResources().getConfiguration().fontScale;
                    }
                }

                if (fontScale == 0f) {
                    return;
                }

                TransactionExecutor.getInstance().setFontScale(fontScale);
                return;
            }
            case 2: {
                Context context = (Context) this.payload;
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, BatteryWatcher.BatteryBroadcastReceiver.class), 2, 1);
                return;
            }
            case 3: {
                SyncTask2 syncTask = (SyncTask2) this.payload;
                if (syncTask.shouldSync()) {
                    syncTask.sync();
                    return;
                }

                return;
            }
            case 4: {
                LocationState state = ((LocationWarmer) this.payload).state;
                if (state.pendingCount <= 0 && !AdErrorReporter.isNotEmpty(state.source)) {
                    return;
                }

                try {
                    ((WarmupService) (ServiceRef) ((LocationWarmer) this.payload).serviceRef.get()).requestLocation(0L);
                } catch (InterruptedException ignored) {
                }

                return;
            }
            case 5: {
                long now = System.currentTimeMillis();
                ImageCacheHolder holder = (ImageCacheHolder) this.payload;
                long lastCleanTime = holder.timestamps.prefs.getLong("image_cache_clean_last_time", -1L);
                if (lastCleanTime < 0L) {
                    lastCleanTime = System.currentTimeMillis();
                    com.appsflyer.internal.k.l(holder.timestamps.prefs, "image_cache_clean_last_time", lastCleanTime);
                }

                // clean at most every 12 hours
                if (now - lastCleanTime >= 43200000L) {
                    CookieProvider cookieProvider = holder.cookieProvider;
                    Future future = cookieProvider.executor.submit(cookieProvider.task);
                    try {
                        future.get(5L, TimeUnit.SECONDS);
                        holder.timestamps.prefs.edit().putLong("image_cache_clean_last_time", now).apply();
                        return;
                    } catch (InterruptedException | ExecutionException | TimeoutException ignored) {
                        return;
                    }
                }

                return;
            }
            case 6: {
                ((Runnable) this.payload).run();
                return;
            }
            case 7: {
                LockedQueue2 lockedQueue = (LockedQueue2) this.payload;
                ArrayList pending;
                synchronized (lockedQueue.lock) {
                    if (lockedQueue.currentTask != this || lockedQueue.queue == null) {
                        return;
                    }

                    pending = lockedQueue.queue;
                    lockedQueue.queue = null;
                }

                // keep draining until no new batch has been queued
                boolean hasMore = true;
                while (hasMore) {
                    try {
                        for (Object item : pending) {
                            try {
                                ((Runnable) item).run();
                            } catch (RuntimeException ignored) {
                            }
                        }
                    } catch (Throwable throwable) {
                        synchronized (lockedQueue.lock) {
                            lockedQueue.currentTask = null;
                        }
                        throw throwable;
                    }

                    synchronized (lockedQueue.lock) {
                        ArrayList next = lockedQueue.queue;
                        if (next != null) {
                            lockedQueue.queue = null;
                            pending = next;
                        } else {
                            lockedQueue.currentTask = null;
                            hasMore = false;
                        }
                    }
                }

                return;
            }
            case 8: {
                try {
                    ((WarmupService) (ServiceRef) ((GeoRefreshTask) this.payload).serviceRef.get()).requestLocation(900000L);
                } catch (InterruptedException ignored) {
                }

                return;
            }
            case 9: {
                Application application = ((AppComponent2) ((ComponentProvider) this.payload)).application;
                if (ShortcutBadgerHelper.supported == null) {
                    synchronized (ShortcutBadgerHelper.lock) {
                        if (ShortcutBadgerHelper.supported == null) {
                            for (int attempt = 0; attempt < 3; ++attempt) {
                                try {
                                    Log.i("ShortcutBadger", "Checking if platform supports badge counters, attempt " + String.format("%d/%d.", Integer.valueOf(attempt + 1), Integer.valueOf(3)));
                                    if (ShortcutBadgerHelper.initBadger(application)) {
                                        ShortcutBadgerHelper.launcher.executeBadge(application, ShortcutBadgerHelper.badgeInfo);
                                        ShortcutBadgerHelper.supported = Boolean.TRUE;
                                        Log.i("ShortcutBadger", "Badge counter is supported in this platform.");
                                        break;
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }

                            if (ShortcutBadgerHelper.supported == null) {
                                ShortcutBadgerHelper.supported = Boolean.FALSE;
                            }
                        }
                    }
                }

                if (!Boolean.TRUE.equals(ShortcutBadgerHelper.supported)) {
                    return;
                }

                try {
                    if (ShortcutBadgerHelper.launcher != null || ShortcutBadgerHelper.initBadger(application)) {
                        try {
                            ShortcutBadgerHelper.launcher.executeBadge(application, ShortcutBadgerHelper.badgeInfo);
                        } catch (Exception e) {
                            throw new BadgeException("Unable to execute badge", e);
                        }
                    } else {
                        throw new BadgeException("No default launcher available");
                    }
                } catch (BadgeException ignored) {
                }

                return;
            }
            default: {
                PostedTask postedTask = new PostedTask((byte) 15);
                postedTask.owner = this;
                Logger6.trace();
                PostTask.c(postedTask, 0);
            }
        }
    }
}
