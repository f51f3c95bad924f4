/*
 * Receives the install-referrer broadcast and keeps the first and the latest referrer strings in
 * KolinPrefs, along with the source each came from. handleReferrer first calls
 * storeInstallReferrer, which copies older values from system settings or a shared-preferences
 * file, so the duplicate check compares against migrated data. That copy runs at most once per
 * process and once per storage version. A new referrer then schedules a ReferrerReportTask on the
 * tracker's handler. When it is non-empty, it also replaces the stored feature override, read from
 * the Base64 ftrsoverride query parameter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class InstallReferrerReceiver extends BroadcastReceiver {
    private static final String FIRST_INSTALL_REFERRER = "FIRST_INSTALL_REFERRER";
    private static final String LAST_INSTALL_REFERRER = "LAST_INSTALL_REFERRER";
    private static final String REFERRER_FEATURES_OVERRIDE = "REFERRER_FEATURES_OVERRIDE";
    private static final String REFERRER_STORAGE_KEY = "referrer";
    private static final String REFERRER_STORAGE_NAME = "googlePlayReferrer";
    private static final String REFERRER_STORAGE_VERSION = "REFERRER_STORAGE_VERSION";
    public ReferrerTracker referrerTracker;
    public static boolean referrerStored;
    private static final String FEATURE_OVERRIDE_PARAM = "ftrsoverride";
    private static final String SOURCE_BROADCAST = "broadcast";

    /**
     * Prefixes the key with the package name, so FIRST_INSTALL_REFERRER becomes
     * "<package>.FIRST_INSTALL_REFERRER"; storeInstallReferrer reads system settings under these
     * keys.
     */
    public static String buildPrefKey(Context context, String str) {
        String packageName = context.getPackageName();
        return packageName + "." + str;
    }

    /**
     * str is the raw referrer and str2 names where it came from, such as "broadcast".
     * referrerTracker must be set before a new value arrives, because it is dereferenced then.
     */
    public final void handleReferrer(Context context, String str, String str2) {
        storeInstallReferrer(context);
        String decodedSetting = KolinPrefs.getDecodedSetting(LAST_INSTALL_REFERRER, null);
        // TextUtils.equals treats two nulls as equal, so a null referrer with nothing stored
        // returns here. An empty string compared with null does not match, so it still posts the
        // report task before returning at the emptiness check.
        if (TextUtils.equals(str, decodedSetting)) {
            return;
        }
        ReferrerTracker tracker = this.referrerTracker;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The report is posted with a 3000 ms delay and carries the uptime taken when the referrer
        // arrived.
        tracker.handler.postDelayed(new ReferrerReportTask(tracker, str, str2, uptimeMillis), 3000L);
        if (TextUtils.isEmpty(str)) {
            return;
        }
        KolinPrefs.putSetting(LAST_INSTALL_REFERRER, str);
        KolinPrefs.putSetting("LAST_INSTALL_REFERRER_SOURCE", str2);
        // The first referrer and its source are written only while none is stored, so later
        // referrers update just the last pair.
        if (KolinPrefs.getDecodedSetting(FIRST_INSTALL_REFERRER, null) == null) {
            KolinPrefs.putSetting(FIRST_INSTALL_REFERRER, str);
            KolinPrefs.putSetting("FIRST_INSTALL_REFERRER_SOURCE", str2);
        }
        if (ReferrerLogging.INSTANCE.isEnabled()) {
            ((AppComponent2) BrowserInitializer.instance.get()).cookieSyncProvider().get().events().report(LogMessage.of("Referrer received"));
        }
        try {
            // The referrer is URL-decoded and appended as the query of a placeholder URL so that
            // Uri can parse its parameters. Whatever parseFeatureOverride returns, null included,
            // overwrites the stored override. Decoding errors leave it untouched.
            Uri parse = Uri.parse("http://host.local/?" + URLDecoder.decode(str, StandardCharsets.UTF_8.name()));
            KolinPrefs.putSetting(REFERRER_FEATURES_OVERRIDE, parseFeatureOverride(parse));
        } catch (UnsupportedEncodingException | IllegalArgumentException unused) {
        }
    }

    public static String parseFeatureOverride(Uri uri) {
        String queryParameter = uri.getQueryParameter(FEATURE_OVERRIDE_PARAM);
        if (TextUtils.isEmpty(queryParameter)) {
            return null;
        }
        try {
            // Flag 8 is Base64.URL_SAFE, so '-' and '_' stand in for '+' and '/'. Malformed input
            // throws IllegalArgumentException, which yields null.
            byte[] decode = Base64.decode(queryParameter.getBytes(), 8);
            return new String(decode, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException unused) {
            return null;
        }
    }

    public static void storeInstallReferrer(Context context) {
        if (referrerStored) {
            return;
        }
        // A stored version of "1" marks the migration as done, and the static referrerStored flag
        // skips even this read for the rest of the process. A non-numeric stored version makes
        // Integer.parseInt throw.
        String storedVersion = (String) KolinPrefs.settings.get(REFERRER_STORAGE_VERSION);
        if ((storedVersion == null ? 0 : Integer.parseInt(storedVersion)) == 1) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        // For the last referrer, a package-prefixed LAST key in system settings wins. Next comes
        // the global key read here, then the "referrer" entry of the googlePlayReferrer shared
        // preferences.
        String string = Settings.System.getString(contentResolver, "com.yandex.browser.INSTALL_REFERRER");
        if (TextUtils.isEmpty(string)) {
            string = context.getSharedPreferences(REFERRER_STORAGE_NAME, 0).getString("referrer", null);
        }
        String firstKey = buildPrefKey(context, FIRST_INSTALL_REFERRER);
        String lastKey = buildPrefKey(context, LAST_INSTALL_REFERRER);
        String string2 = Settings.System.getString(contentResolver, firstKey);
        String string3 = Settings.System.getString(contentResolver, lastKey);
        if (!TextUtils.isEmpty(string3)) {
            string = string3;
        }
        if (!TextUtils.isEmpty(string)) {
            KolinPrefs.putSetting(LAST_INSTALL_REFERRER, string);
        }
        // The first referrer falls back to whatever was resolved as last, so a lone legacy value
        // fills both slots.
        if (TextUtils.isEmpty(string2)) {
            string2 = string;
        }
        if (!TextUtils.isEmpty(string2)) {
            KolinPrefs.putSetting(FIRST_INSTALL_REFERRER, string2);
        }
        // The version is recorded even when nothing was found, so the migration is not attempted
        // again.
        KolinPrefs.settings.put(REFERRER_STORAGE_VERSION, Integer.toString(1));
        KolinPrefs.flush();
        referrerStored = true;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Startup is ensured before the action check, so it runs for every broadcast delivered
        // here, matching or not.
        ProcessStartup.ensureStarted();
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            return;
        }
        handleReferrer(context, intent.getStringExtra(REFERRER_STORAGE_KEY), SOURCE_BROADCAST);
    }
}
