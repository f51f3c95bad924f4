/*
 * Builds a one-shot diagnostics snapshot of the host app and the ad SDK. It gathers package and OS
 * version, the outcome of three integration checks, mapped adapter networks, consent and location
 * flags, and, when log collection is enabled, buffered and network logs. collect runs these steps
 * in a fixed order and assembles a DiagnosticsReport, recording integration failures in the report
 * instead of aborting. Consent fields are read under ConsentStore.LOCK and ConsentStrings.LOCK,
 * and logs under NetworkLogsSource.LOCK and then LogBuffer.LOCK. Every source is a public field
 * that must be set before collect runs, because a null source makes collect throw.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.monetization.ads.utils.logger.collectors.MobileAdsLogsCollector;
import com.monetization.ads.utils.logger.model.MobileAdsNetworkLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DiagnosticsCollector {
    /**
     * Supplies the Context used for package lookup and the platform object that is null-checked
     * before the OS fields are read.
     */
    public AppInfoSource appContext;
    /**
     * Only its consentStore's locationConsent flag is read, under the shared ConsentStore lock.
     */
    public LocationSource consentProvider;
    public NetworkLogsSource logsProvider;
    /**
     * Provides the mapper applied to the adapter list, which itself comes from
     * Checks.listAdapters.
     */
    public AdapterInfoSource settingsProvider;
    /**
     * Only null-checked by collect; no other value is read from it.
     */
    public SdkInfoSource sdkInfo;
    /**
     * Holds the adapter, manifest and dependency checks that collect runs one after another.
     */
    public IntegrationCheckSource deviceInfo;
    public PrivacySource privacyProvider;

    /**
     * Returns null when the ad-quality adapter class cannot be loaded or the check result has an
     * unexpected type. Any other throwable, including a missing package, is rethrown unchecked.
     */
    public final DiagnosticsReport collect() {
        // The whole body sits in one try, so a checked exception such as NameNotFoundException
        // from getPackageInfo reaches the outer catch and is rethrown through sneakyThrow.
        try {
            AppInfoSource appInfoSource = this.appContext;
            Context context = appInfoSource.context;
            PackageManager packageManager = context.getPackageManager();
            int sdkInt = Build.VERSION.SDK_INT;
            boolean hasConsentString = false;
            PackageInfo packageInfo;
            // API 33 and above use a different getPackageInfo overload than older releases.
            if (sdkInt >= 33) {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), com.appsflyer.internal.j.a());
            } else {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            }
            // The getClass calls throughout act only as null checks: a null reference throws
            // NullPointerException at that point, before any later step runs.
            appInfoSource.platform.getClass();
            String release = Build.VERSION.RELEASE;
            // A missing release string yields "Android Undefined". Release "14" yields "Android
            // 14".
            String osVersion = "Android ".concat(release == null ? "Undefined" : release);
            // Uses the same SDK_INT value that chose the getPackageInfo overload above.
            String apiLevel = TextJoiner.join(sdkInt, "API ");
            String packageName = packageInfo.packageName;
            String versionName = packageInfo.versionName;
            // PackageInfo.versionName can be null, so it is replaced with an empty string and
            // AppInfo.versionName is never null on this path.
            String safeVersionName = versionName == null ? "" : versionName;
            AppInfo appInfo = new AppInfo();
            appInfo.packageName = packageName;
            appInfo.versionName = safeVersionName;
            appInfo.osVersion = osVersion;
            appInfo.apiLevel = apiLevel;
            Logger6.trace();

            IntegrationChecks checks = this.deviceInfo.checks;
            checks.getClass();
            // Declared here and left null unless the log-collection block near the end fills it.
            LogsInfo logsInfo = null;
            IntegrationError adapterError;
            // Each check runs on its own, so one failure still lets the rest run. Only
            // IntegrationError is caught; anything else reaches the outer catch.
            try {
                checks.adapterCheck.verify();
                adapterError = null;
            } catch (IntegrationError error) {
                adapterError = error;
            }
            IntegrationError manifestError;
            try {
                checks.manifestCheck.verify();
                manifestError = null;
            } catch (IntegrationError error) {
                manifestError = error;
            }
            IntegrationError dependencyError;
            try {
                checks.dependencyCheck.validate();
                dependencyError = null;
            } catch (IntegrationError error) {
                dependencyError = error;
            }
            // Dropping nulls leaves only real failures, and an empty list means every check
            // passed.
            ArrayList errors = ArraysHelper.filterNotNull(new IntegrationError[]{adapterError, manifestError, dependencyError});
            Object checkResult;
            if (!errors.isEmpty()) {
                checkResult = new FailedChecks(errors);
            } else {
                checkResult = PassedChecks.INSTANCE;
            }
            IntegrationStatus integrationStatus;
            // A pass yields an empty description list with status true. Otherwise each failure
            // contributes its description and the status is false, so two failing checks give a
            // two-entry list and false.
            if (checkResult.equals(PassedChecks.INSTANCE)) {
                integrationStatus = new IntegrationStatus(EmptyListHolder.INSTANCE, true);
            } else {
                if (!(checkResult instanceof FailedChecks)) {
                    BranchGuard.fail();
                    return null;
                }
                // Copies each failure's description into a new list, keeping the order in which
                // failures appear in errors.
                ArrayList failures = ((FailedChecks) checkResult).errors;
                int capacity = CollectionSizes.sizeOrDefault(failures, 10);
                ArrayList descriptions = new ArrayList<>(capacity);
                int size = failures.size();
                int index = 0;
                while (index < size) {
                    Object failure = failures.get(index);
                    index++;
                    descriptions.add(((IntegrationError) failure).description);
                }
                integrationStatus = new IntegrationStatus(descriptions, false);
            }

            // sdkInfo is dereferenced only here, as a null check before the adapter class lookup.
            this.sdkInfo.getClass();
            FailureResult loadFailure;
            try {
                // A failed class lookup is kept as a value rather than thrown, so the method can
                // return null.
                ClassLookup.find("com.yandex.mobile.ads.quality.AdQualityVerifierAdapter");
                loadFailure = null;
            } catch (Throwable e) {
                loadFailure = ResultFailures.of(e);
            }
            // Every remaining section needs the adapter class. When the lookup failed,
            // logUnavailable runs and null is returned, with no partial report built.
            if (loadFailure == null) {
                AdapterInfoSource adapterSource = this.settingsProvider;
                adapterSource.getClass();
                List adapters = Checks.listAdapters();
                adapterSource.mapper.getClass();
                ArrayList mappedAdapters = AdapterMapper.mapNetworks(adapters);

                PrivacySource privacySource = this.privacyProvider;
                ConsentStore consentStore = privacySource.consentStore;
                consentStore.getClass();
                // This one lock object guards consentGiven, userConsent and, further down,
                // locationConsent, even when they are reached through different source fields.
                Object consentLock = ConsentStore.LOCK;
                boolean consentGiven;
                // Consent fields are read under the shared ConsentStore lock, and the strings
                // under ConsentStrings.LOCK.
                synchronized (consentLock) {
                    consentGiven = consentStore.consentGiven;
                }
                // ageRestricted is read through a getter, without this method taking consentLock.
                Boolean ageRestricted = privacySource.consentStore.getAgeRestricted();
                ConsentStore userConsentStore = privacySource.consentStore;
                userConsentStore.getClass();
                Boolean userConsent;
                synchronized (consentLock) {
                    userConsent = userConsentStore.userConsent;
                }
                ConsentStrings consentStrings = privacySource.consentStrings;
                consentStrings.getClass();
                Object stringsLock = ConsentStrings.LOCK;
                String consentString;
                synchronized (stringsLock) {
                    consentString = consentStrings.consentString;
                }
                // hasConsentString becomes true if any of the consent, TCF or GDPR strings is
                // non-blank, tested in that order. Null and blank both count as absent.
                if (consentString == null || StringsKt.isBlank(consentString)) {
                    ConsentStrings tcfStrings = privacySource.consentStrings;
                    tcfStrings.getClass();
                    String tcfString;
                    synchronized (stringsLock) {
                        tcfString = tcfStrings.tcfString;
                    }
                    if (tcfString == null || StringsKt.isBlank(tcfString)) {
                        ConsentStrings gdprStrings = privacySource.consentStrings;
                        gdprStrings.getClass();
                        String gdprString;
                        synchronized (stringsLock) {
                            gdprString = gdprStrings.gdprString;
                        }
                        if (gdprString != null && !StringsKt.isBlank(gdprString)) {
                            hasConsentString = true;
                        }
                    } else {
                        hasConsentString = true;
                    }
                } else {
                    hasConsentString = true;
                }
                PrivacyInfo privacyInfo = new PrivacyInfo();
                privacyInfo.consentGiven = consentGiven;
                privacyInfo.ageRestricted = ageRestricted;
                privacyInfo.userConsent = userConsent;
                privacyInfo.hasConsentString = hasConsentString;
                Logger6.trace();

                // consentProvider is a separate field from privacyProvider, but its store is still
                // read under the same ConsentStore.LOCK taken above.
                ConsentStore locationStore = consentProvider.consentStore;
                locationStore.getClass();
                boolean locationConsent;
                synchronized (consentLock) {
                    locationConsent = locationStore.locationConsent;
                }
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.locationConsent = locationConsent;
                Logger6.trace();

                NetworkLogsSource logsSource = this.logsProvider;
                logsSource.getClass();
                // Logs are gathered only while collection is enabled; otherwise logsInfo stays
                // null. The buffer lock is always taken inside NetworkLogsSource.LOCK.
                synchronized (NetworkLogsSource.LOCK) {
                    if (MobileAdsLogsCollector.INSTANCE.getLogsCollectingEnabled()) {
                        LogBuffer logBuffer = logsSource.logBuffer;
                        List logs;
                        synchronized (LogBuffer.LOCK) {
                            logs = CollectionsKt.G0((LogQueue) logBuffer.entries);
                        }
                        // Network logs are fetched after LogBuffer.LOCK is released, but while
                        // NetworkLogsSource.LOCK is still held.
                        List<MobileAdsNetworkLog> networkLogs = logsSource.networkLogs.getAll();
                        logsInfo = new LogsInfo();
                        logsInfo.logs = logs;
                        logsInfo.networkLogs = networkLogs;
                        Logger6.trace();
                    }
                }

                // On this path logsInfo is the only field this method can leave null, which
                // happens when log collection is disabled.
                DiagnosticsReport report = new DiagnosticsReport();
                report.appInfo = appInfo;
                report.integrationStatus = integrationStatus;
                report.adapters = mappedAdapters;
                report.privacyInfo = privacyInfo;
                report.locationInfo = locationInfo;
                report.logsInfo = logsInfo;
                Logger6.trace();
                return report;
            }
            Logger3.logUnavailable();
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw only satisfies Java's rule that a non-void
            // method must return or throw on every path.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable, checked
        // or unchecked, is thrown unchanged.
        throw (T) thrown;
    }
}
