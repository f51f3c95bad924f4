/*
 * Packs five unrelated suspend blocks into one two-argument lambda class, chosen by $classId:
 * checking whether the badges cache is fresh, collecting app and device details into a map,
 * stamping the badges update time, reading the VPN blocker disabled flag, and reading an ad
 * preference file before deleting a downloaded fonts folder. $this is the object each block works
 * on, and create() copies it into a new instance with the same id for every run. No block
 * suspends, so each runs straight through and returns its value from invokeSuspend.
 */
package com.yandex.passport.internal.badges;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.yandex.passport.common.core.Environment;
import com.yandex.passport.internal.config.ConfigStorage;
import com.yandex.passport.internal.report.CacheOutdated;
import com.yandex.passport.internal.usecase.BadgesUpdateTimeUseCase;
import com.yandex.passport.internal.usecase.vpn.GetVpnBlockerDisabledUseCase;

import io.appmetrica.analytics.AppMetricaYandex;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AdInitializer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.FileTreeUtils;
import unnamed.MapUtils;
import unnamed.PreferenceFiles;
import unnamed.SuspendLambdaWithArity;

public final class BadgesWorker extends SuspendLambdaWithArity implements Function2 {
    /**
     * 0 to 3 have their own cases, and any other value runs the AdInitializer block and is
     * normalised to 4 by create().
     */
    public final byte $classId;
    /**
     * Its required type follows $classId: BadgesCache, Context, BadgesUpdateTimeUseCase,
     * GetVpnBlockerDisabledUseCase or AdInitializer, and a mismatch fails with ClassCastException.
     */
    public final Object $this;

    /**
     * Arity 2 matches Function2: the first argument is ignored and the second is the continuation.
     */
    public BadgesWorker(Object thisObj, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$classId = classId;
        this.$this = thisObj;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        byte classId = this.$classId;
        Object thisObj = this.$this;

        switch (classId) {
            case 0:
                return new BadgesWorker(((BadgesCache) thisObj), continuation, (byte) 0);
            case 1:
                return new BadgesWorker((Context) thisObj, continuation, (byte) 1);
            case 2:
                return new BadgesWorker(((BadgesUpdateTimeUseCase) thisObj), continuation, (byte) 2);
            case 3:
                return new BadgesWorker(((GetVpnBlockerDisabledUseCase) thisObj), continuation, (byte) 3);
            default:
                return new BadgesWorker(((AdInitializer) thisObj), continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch runs a fresh instance immediately with Unit, and the default branch builds
        // that instance directly instead of through create(), with the same result.
        byte classId = this.$classId;

        switch (classId) {
            case 0:
                return ((BadgesWorker) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BadgesWorker) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BadgesWorker) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BadgesWorker) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return new BadgesWorker((AdInitializer) this.$this, (Continuation) p2, (byte) 4).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte classId = this.$classId;
        switch (classId) {
            case 0: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                kotlin.ResultKt.throwOnFailure(object);
                BadgesCache badgesCache = (BadgesCache) this.$this;

                boolean cacheValid = false;

                // Valid only when the file exists and last_update lies less than a day (86400000
                // ms) in the past: stored 1000 and now 3601000 give diff 3600000, so valid. A
                // missing key reads 0, making diff the whole epoch age and so invalid, and a
                // timestamp in the future gives a negative diff, also invalid.
                if (badgesCache.cacheFile.exists()) {
                    long date = badgesCache.preferences.getLong("last_update", 0);
                    long curTime = System.currentTimeMillis();
                    long diff = curTime - date;
                    long CACHE_LIFETIME = (long) 86400000;

                    if (diff >= 0 && diff < CACHE_LIFETIME) {
                        cacheValid = true;
                    }
                }

                // Every invalid outcome, including a missing file, reports CacheOutdated before
                // false is returned.
                if (!cacheValid) {
                    badgesCache.reporter.reportEvent(CacheOutdated.instance);
                }
                return cacheValid;
            }
            case 1: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                Context context = (Context) this.$this;

                // Any failure to look up the package info leaves it null, which falls back to
                // "Unknown".
                PackageInfo packageInfo = null;
                try {
                    packageInfo = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (Exception ignored) {
                }

                String versionName = "Unknown";
                if (packageInfo != null && packageInfo.versionName != null) {
                    versionName = packageInfo.versionName;
                }

                Pair versionPair = new Pair("app_version", versionName);

                // Missing AppMetrica identifiers are replaced with "Unknown", so these two entries
                // never hold null.
                String deviceId = AppMetricaYandex.getDeviceId(context);
                String deviceIdValue;
                if (deviceId == null) {
                    deviceIdValue = "Unknown";
                } else {
                    deviceIdValue = deviceId;
                }

                Pair deviceIdPair = new Pair("device_id", deviceIdValue);

                String uuid = AppMetricaYandex.getUuid(context);
                String uuidValue;
                if (uuid == null) {
                    uuidValue = "Unknown";
                } else {
                    uuidValue = uuid;
                }

                Pair uuidPair = new Pair("uuid", uuidValue);

                // The SDK level is stored as text, so level 33 becomes the string "33".
                Pair androidSdkPair = new Pair("sdk", String.valueOf(Build.VERSION.SDK_INT));
                Pair manufacturerPair = new Pair("manufacturer", Build.MANUFACTURER);
                Pair modelPair = new Pair("model", Build.MODEL);

                // The keys are app_version, device_id, uuid, sdk, manufacturer and model, in that
                // order.
                Pair[] pairs = new Pair[]{versionPair, deviceIdPair, uuidPair, androidSdkPair, manufacturerPair, modelPair};

                return MapUtils.mapOf(pairs);
            }
            case 2: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                BadgesUpdateTimeUseCase uc = (BadgesUpdateTimeUseCase) this.$this;
                // Writes the time under last_update, the key the cache freshness block reads, so a
                // check made within a day afterwards passes as long as the cache file exists.
                SharedPreferences.Editor editor = uc.preferences.edit();
                // clock is only null-checked, and the stored time comes straight from
                // System.currentTimeMillis.
                uc.clock.getClass();
                editor.putLong("last_update", System.currentTimeMillis());
                // commit() writes synchronously, so the new time is stored before this block
                // returns.
                editor.commit();
                return Unit.INSTANCE;
            }
            case 3: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                ConfigStorage configStorage = ((GetVpnBlockerDisabledUseCase) this.$this).configStorage;
                Environment environment = Environment.PRODUCTION;
                // Only the production environment's preferences are consulted.
                SharedPreferences sharedPreferences = configStorage.preferencesProvider.getPreferences(environment);

                Object result;
                // Missing preferences and a missing key both yield true.
                if (sharedPreferences != null) {
                    result = sharedPreferences.getBoolean("vpnBlockerUserDisabled", true);
                } else {
                    result = Boolean.valueOf(true);
                }
                return result;
            }
            default: {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                AdInitializer adInitializer = (AdInitializer) this.$this;

                Context applicationContext = adInitializer.context;

                // The ad preference file is opened and read in full with getAll(), but the values
                // are discarded.
                Object prefs = PreferenceFiles.open(applicationContext, "YadPreferenceFile").preferences.getValue();
                ((SharedPreferences) prefs).getAll();

                // Deleting the downloaded_fonts folder under the app files directory is best
                // effort: any Throwable is wrapped by createFailure and dropped, and the block
                // still returns Unit.
                try {
                    File downloadedFonts = new File(applicationContext.getFilesDir(), "downloaded_fonts");
                    if (downloadedFonts.exists()) {
                        FileTreeUtils.deleteRecursively(downloadedFonts);
                    }
                } catch (Throwable throwable) {
                    kotlin.ResultKt.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
