/*
 * Supports updates of an offline cid database. It reads preferences and feature flags to decide on
 * network and offline rules, finds and remembers a storage directory, and downloads full or delta
 * updates through the HTTP client for an UpdateApplier to apply. A retry backoff is kept in
 * preferences. buildFailure grows that backoff and schedules a retry, while recordUpdateSuccess
 * clears it and schedules the next regular update.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.Objects;

public final class OfflineCidUpdater {
  public CallScreeningManager downloader;

  public Context context;
  public HttpClientProvider httpClient;
  public WhoCallsPrefs prefs;

  public WhoCallsReporter analytics;

  public CookieStorage2 config;
  public WhoCallsManager networkState;
  /**
   * In this class it is written only inside the synchronized getOfflineDir. It is volatile so that
   * reads on other threads see the assigned directory.
   */
  public volatile File offlineDir;

  /**
   * Returns true only when the unmetered-only preference is on and the
   * force_cellular_update_enabled flag is off. That preference takes its default from a second
   * preference, which itself defaults to true. For example, with neither preference saved and the
   * flag off, the result is true.
   */
  public final boolean isCellularUpdateAllowed() {
    SharedPreferences preferences = this.prefs.preferences;
    boolean defValue = preferences.getBoolean("whocalls_offline_unmetered_network_default_value", true);
    boolean unmeteredOnly = preferences.getBoolean("whocalls_offline_unmetered_network", defValue);
    if (unmeteredOnly) {
      // The getClass call only throws when config is null; the flag itself is read statically.
      this.config.getClass();
      boolean cellularForced = AppUtils2.getBooleanWithDefault(WhoCallsFeature.flags, "force_cellular_update_enabled", false);
      if (!cellularForced) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true when WhoCallsManager is enabled and either its offline mode is on or the
   * force_offline_setting_enabled flag is set. When the manager is disabled it returns false,
   * whatever the flag says.
   */
  public final boolean isOfflineForced() {
    this.networkState.getClass();
    if (WhoCallsManager.isEnabled()) {
      if (!WhoCallsManager.isOfflineEnabled()) {
        this.config.getClass();
        boolean offlineOverride = AppUtils2.getBooleanWithDefault(WhoCallsFeature.flags, "force_offline_setting_enabled", false);
        if (!offlineOverride) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Looks for a directory in this order: the saved path, then a "cid" folder in the first storage
   * dir, then a "cid" folder in the fallback dir. The chosen path is saved and created. When
   * nothing is found it returns null without caching anything, so the next call searches again.
   */
  public final synchronized File getOfflineDir() {
    if (this.offlineDir == null) {
      SharedPreferences preferences = this.prefs.preferences;
      String offlineDir = preferences.getString("whocalls_offline_dir", null);
      File file;
      if (offlineDir == null) {
        List storageDirs = FileHelper.getStorageDirs(this.context);
        if (storageDirs.isEmpty()) {
          File externalStorage = FileHelper.getFallbackStorageDir(this.context);
          if (externalStorage != null) {
            file = new File(externalStorage, "cid");
          } else {
            file = null;
          }
        } else {
          file = new File((File) storageDirs.get(0), "cid");
        }
      } else {
        file = new File(offlineDir);
      }
      if (file == null) {
        return null;
      }
      WhoCallsPrefs prefs2 = this.prefs;
      String path = file.getAbsolutePath();
      prefs2.preferences.edit().putString("whocalls_offline_dir", path).apply();
      FileHelper.makeDirs(file);
      this.offlineDir = file;
    }
    return this.offlineDir;
  }

  // Doubles the stored delay, kept between one and twelve hours, and schedules the retry.
  public final void increaseBackoff() {
    WhoCallsPrefs backoffPrefs = this.prefs;
    long backoff = backoffPrefs.preferences.getLong("whocalls_backoff_delay", 0L);
    // Example: a stored 0 doubles to 0, which is below one hour, so the delay becomes one hour.
    // One hour becomes two hours. Eight hours doubles to sixteen, which is above the cap, so the
    // delay becomes twelve hours.
    long nextBackoff2 = backoff * 2L;
    long nextBackoff = 3600000L;
    if (nextBackoff2 >= nextBackoff) {
      nextBackoff = 43200000L;
      if (nextBackoff2 <= nextBackoff) {
        nextBackoff = nextBackoff2;
      }
    }
    backoffPrefs.preferences.edit().putLong("whocalls_backoff_delay", nextBackoff).apply();
    // The retry time is absolute: the current time plus the new delay.
    long nextUpdateTime = System.currentTimeMillis() + nextBackoff;
    backoffPrefs.scheduleNextUpdate(2, nextUpdateTime);
  }

  public final void recordUpdateSuccess() {
    WhoCallsPrefs prefs = this.prefs;
    // Resetting the delay to 0 makes the next failure start again from one hour.
    prefs.preferences.edit().putLong("whocalls_backoff_delay", 0L).apply();
    long nextUpdateTime2 = System.currentTimeMillis();
    // Schedules the next regular update one configured interval after the current time.
    long nextUpdateTime = this.config.getUpdateInterval() + nextUpdateTime2;
    prefs.scheduleNextUpdate(1, nextUpdateTime);
    long successTime = System.currentTimeMillis();
    com.appsflyer.internal.k.l(prefs.preferences, "whocalls_offline_success_update_time", successTime);
  }

  /**
   * Runs at most ten rounds while the pointer status is 2. Each round reports an analytics event,
   * downloads the delta, applies it and asks the applier for the next pointers. It returns false
   * on an empty URL, a failed apply or a null next pointer. Otherwise it returns true only when
   * the final status is 1, so a chain still at status 2 after ten deltas gives false.
   */
  public final boolean applyDeltaUpdates(UpdateInfo pointers, UpdateApplier applier) throws IOException {
    for (int i = 0; pointers.getStatus() == 2 && i < 10L; i++) {
      String deltaUrl = pointers.getUrl();
      boolean downloaded;
      if (TextUtils.isEmpty(deltaUrl)) {
        downloaded = false;
      } else {
        WhoCallsReporter reporter = this.analytics;
        reporter.getClass();
        ArrayMap stringMap = new ArrayMap(2);
        stringMap.put("type", "delta");
        stringMap.put("update_url", deltaUrl);
        reporter.metrica.reporter.reportEvent("cid_offline_download", stringMap);
        Uri deltaUri = Uri.parse(deltaUrl);
        downloaded = applier.applyDelta(pointers, ((DeltaResponse) this.httpClient.getClient().execute(new DeltaRequest(deltaUri))).getBody());
      }
      if (!downloaded) {
        return false;
      }
      pointers = applier.nextUpdate();
      if (pointers == null) {
        return false;
      }
      pointers.toString();
    }
    return pointers.getStatus() == 1;
  }

  /**
   * Returns false without downloading when the URL is empty. Both temp and target are deleted
   * before the download, and target is deleted again once the request returns, before the response
   * path goes to applyFull.
   */
  public final boolean downloadFullDatabase(UpdateInfo pointers, File temp, File target, UpdateApplier applier, ContextHost cidContext) throws InterruptedIOException {
    String updateUrl = pointers.getUrl();
    if (TextUtils.isEmpty(updateUrl)) {
      return false;
    }
    WhoCallsReporter reporter = this.analytics;
    reporter.getClass();
    ArrayMap stringMap = new ArrayMap(2);
    stringMap.put("type", "full_db");
    stringMap.put("update_url", updateUrl);
    reporter.metrica.reporter.reportEvent("cid_offline_download", stringMap);
    Uri downloadUri = Uri.parse(updateUrl);
    FileHelper.deleteRecursively(temp);
    FileHelper.deleteRecursively(target);
    Objects.toString(downloadUri);
    String responsePath = ((FullDbResponse) this.httpClient.getClient().execute(new FullDbRequest(downloadUri, temp, target, this.config, cidContext))).getResult();
    FileHelper.deleteRecursively(target);
    return applier.applyFull(pointers, responsePath);
  }

  /**
   * Every failure increases the backoff first. The failure carries the exception when there is
   * one, and only the message when cause is null.
   */
  public final UpdateFailure buildFailure(IOException cause, String failureMessage) {
    increaseBackoff();
    if (cause == null) {
      return new UpdateFailure(failureMessage);
    }
    return new UpdateFailure(cause);
  }
}
