/*
 * Adapts one object to many listener, factory and callback interfaces: each method casts the
 * public target field to the type it needs, and the methods f, onDismiss and then also switch on
 * the byte tag to pick a behaviour. The largest path is b(ComponentContainer), which builds a
 * FirebaseCrashlytics instance from container components and registers a second TaggedCallback2
 * with tag 14, whose h(Provider) later fills the native-component proxy. sendRequest posts a
 * gzip-compressed JSON report and turns the HTTP outcome into a TransportResponse. The remaining
 * methods are small adapters for file appends, progress, track formats, reflective instantiation,
 * tinting, permissions, model picking, insets and dismissal. Callers must set target to the type
 * the invoked method casts to, or a ClassCastException follows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.ProcessDetailsProvider;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.AppData;
import com.google.firebase.crashlytics.internal.common.BuildIdInfo;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.IdManager;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.yandex.browser.speech.alice.BroAliceActivity;

import io.appmetrica.analytics.AdvIdentifiersResult;
import io.appmetrica.analytics.IAdvIdentifiersCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.ui.permissions.PermissionCallback;

import ru.yandex.alice.protos.api.alice_mode_info.TAlice2TrialState;

/* Shared callback; the tag picks the behaviour where one interface serves several callers. */
public final class TaggedCallback2
        implements
        CardSelectListener, TrackFormatProvider,
        ObjectConstructor, PermissionCallback,
        ProgressListener,
        IAdvIdentifiersCallback,
        Deferred.DeferredHandler,
        ComponentFactory,
        Continuation,
        WindowInsetsListener, ModelPickListener,
        TintListener, ProGatdCallback, Accumulator2,
        CollectionToggle,
        DismissListener2 {
    /**
     * Fixed at construction and read only by f, onDismiss and then; for example 8 selects
     * constructor invocation in f, 26 the menu update in onDismiss and 16 the Callable branch in
     * then.
     */
    public final byte tag;
    /**
     * Untyped and mutable; its runtime type must match the cast in whichever method is called, and
     * b sets it after construction for the tag 14 handler it creates.
     */
    public Object target;

    /**
     * Leaves target null, so target must be assigned before any method that dereferences it runs.
     */
    public TaggedCallback2(byte b) {
        this.tag = b;
    }

    public TaggedCallback2(byte b, Object obj) {
        this.tag = b;
        this.target = obj;
    }

    /**
     * Target must be a WebContentsHost2; the card goes through with false as selectCard's second
     * argument.
     */
    @Override
    public void onCardSelected(PersonalDataManager.CreditCard creditCard) {
        ((WebContentsHost2) this.target).selectCard(creditCard, false);
    }

    /**
     * Appends the tracker's lines to the file given as obj, in UTF-8.
     */
    @Override
    public void accept(Object obj) {
        PerformanceTracker performanceTracker = (PerformanceTracker) this.target;
        final Path path = (Path) obj;
        int i = 0;
        try {
            // Only APPEND is passed, without CREATE, so a file that does not exist makes opening
            // throw an IOException, which the outer catch drops, and nothing is written.
            final BufferedWriter bufferedWriterNewBufferedWriter = Files.newBufferedWriter(path, StandardCharsets.UTF_8, StandardOpenOption.APPEND);
            try {
                String[] strArr = (String[]) performanceTracker.lines;
                int length = strArr.length;
                while (i < length) {
                    // Each element is written exactly as stored; no separator is added here, so
                    // any line breaks must already be inside the strings.
                    bufferedWriterNewBufferedWriter.append((CharSequence) strArr[i]);
                    i++;
                }
                bufferedWriterNewBufferedWriter.flush();
            } catch (Throwable th) {
                // Mirrors try-with-resources: a failure while closing is attached as suppressed so
                // the original error is the one rethrown.
                try {
                    bufferedWriterNewBufferedWriter.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            bufferedWriterNewBufferedWriter.close();
        } catch (IOException unused) {
        }
    }

    /**
     * Builds the FirebaseCrashlytics instance: file store, data-collection arbiter, deferred
     * proxies for native, analytics and remote config, the core, then app data and settings.
     * Returns null when the package info lookup throws NameNotFoundException.
     */
    @Override
    public Object b(ComponentContainer componentContainer) {
        Logger logger = Logger.b;
        CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.target;
        // Start time for the blocking-duration check at the end of the method.
        long jCurrentTimeMillis = System.currentTimeMillis();
        FirebaseApp firebaseApp = (FirebaseApp) componentContainer.a(FirebaseApp.class);
        FirebaseInstallationsApi firebaseInstallationsApi = (FirebaseInstallationsApi) componentContainer.a(FirebaseInstallationsApi.class);
        Deferred<CrashlyticsNativeComponent> deferredH = componentContainer.h(CrashlyticsNativeComponent.class);
        Deferred<AnalyticsConnector> deferredH2 = componentContainer.h(AnalyticsConnector.class);
        Deferred<FirebaseRemoteConfigInterop> deferredH3 = componentContainer.h(FirebaseRemoteConfigInterop.class);
        // The first executor backs two workers and the second backs a third; the third executor is
        // used only for the settings failure listener further down.
        ExecutorService executorService = (ExecutorService) componentContainer.g(crashlyticsRegistrar.a);
        ExecutorService executorService2 = (ExecutorService) componentContainer.g(crashlyticsRegistrar.b);
        ExecutorService executorService3 = (ExecutorService) componentContainer.g(crashlyticsRegistrar.c);
        firebaseApp.a();
        Context context = firebaseApp.a;
        String packageName = context.getPackageName();
        logger.d("Initializing Firebase Crashlytics 21.0.0 for " + packageName);
        CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers();
        crashlyticsWorkers.a = new CrashlyticsWorker(executorService);
        crashlyticsWorkers.b = new CrashlyticsWorker(executorService);
        new CrashlyticsWorker(executorService);
        crashlyticsWorkers.c = new CrashlyticsWorker(executorService2);
        PathFactory.checkpoint();
        FileStore fileStore = new FileStore();
        String strD = ProcessDetailsProvider.a.c(context).d();
        fileStore.a = strD;
        File filesDir = context.getFilesDir();
        fileStore.b = filesDir;
        // Default directory name, kept when the process-details string is empty.
        String str = ".com.google.firebase.crashlytics.files.v1";
        if (!strD.isEmpty()) {
            StringBuilder sb = new StringBuilder(".crashlytics.v3");
            sb.append(File.separator);
            // Strings longer than 40 characters go through CommonUtils.i; shorter ones get every
            // character other than letters, digits and dots replaced, so "com.example:remote"
            // gives ".crashlytics.v3/com.example_remote".
            if (strD.length() > 40) {
                strD = CommonUtils.i(strD);
            } else {
                strD = strD.replaceAll("[^a-zA-Z0-9.]", "_");
            }
            str = sb.append(strD).toString();
        }
        File crashlyticsDir = new File(filesDir, str);
        FileStore.c(crashlyticsDir);
        // Must be stored before the subdirectories below, because those are built from fileStore.c
        // rather than from the local variable.
        fileStore.c = crashlyticsDir;
        File file = new File(crashlyticsDir, "open-sessions");
        FileStore.c(file);
        fileStore.d = file;
        File file2 = new File(fileStore.c, "reports");
        FileStore.c(file2);
        fileStore.e = file2;
        File file3 = new File(fileStore.c, "priority-reports");
        FileStore.c(file3);
        fileStore.f = file3;
        File file4 = new File(fileStore.c, "native-reports");
        FileStore.c(file4);
        fileStore.g = file4;
        PathFactory.checkpoint();
        // The arbiter's fields are filled by hand here, including its lock object and both task
        // completion sources, before any preference is read.
        DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter();
        dataCollectionArbiter.c = new Object();
        dataCollectionArbiter.d = new TaskCompletionSource();
        dataCollectionArbiter.e = false;
        dataCollectionArbiter.f = false;
        dataCollectionArbiter.h = new TaskCompletionSource();
        firebaseApp.a();
        Context context2 = firebaseApp.a;
        dataCollectionArbiter.b = firebaseApp;
        SharedPreferences sharedPreferences = context2.getSharedPreferences("com.google.firebase.crashlytics", 0);
        dataCollectionArbiter.a = sharedPreferences;
        Boolean bValueOf = null;
        // Precedence is the stored preference first, then manifest meta-data, then null; a stored
        // preference that is present but unreadable as a boolean falls back to true through
        // getBoolean's default.
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            dataCollectionArbiter.f = false;
            bValueOf = Boolean.valueOf(sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true));
        }
        if (bValueOf == null) {
            Boolean manifestValue = null;
            try {
                PackageManager packageManager = context2.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData would not be filled
                    // and the manifest flag could not be found.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context2.getPackageName(), 128);
                    if (applicationInfo != null) {
                        Bundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled"));
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger.b.c("Could not read data collection permission from manifest", e);
            }
            // With no manifest entry the value stays null, so g is left unset rather than
            // defaulting to true or false.
            if (manifestValue == null) {
                dataCollectionArbiter.f = false;
            } else {
                dataCollectionArbiter.f = true;
                bValueOf = Boolean.valueOf(Boolean.TRUE.equals(manifestValue));
            }
        }
        dataCollectionArbiter.g = bValueOf;
        // Under the arbiter's lock object, a true result from its a() resolves the first task
        // source and records that in e.
        synchronized (dataCollectionArbiter.c) {
            if (dataCollectionArbiter.a()) {
                dataCollectionArbiter.d.trySetResult(null);
                dataCollectionArbiter.e = true;
            }
        }
        PathFactory.checkpoint();
        IdManager idManager = new IdManager(context, packageName, firebaseInstallationsApi, dataCollectionArbiter);
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = new CrashlyticsNativeComponentDeferredProxy();
        crashlyticsNativeComponentDeferredProxy.b = new AtomicReference(null);
        crashlyticsNativeComponentDeferredProxy.a = deferredH;
        // Tag 14 with the native proxy as target; h(Provider) below is the DeferredHandler method
        // that later stores the delivered component in the proxy's AtomicReference.
        TaggedCallback2 nativeComponentHandler = new TaggedCallback2((byte) 14);
        nativeComponentHandler.target = crashlyticsNativeComponentDeferredProxy;
        PathFactory.checkpoint();
        deferredH.a(nativeComponentHandler);
        PathFactory.checkpoint();
        DisabledBreadcrumbSource disabledBreadcrumbSource = new DisabledBreadcrumbSource();
        UnavailableAnalyticsEventLogger unavailableAnalyticsEventLogger = new UnavailableAnalyticsEventLogger();
        AnalyticsDeferredProxy analyticsDeferredProxy = new AnalyticsDeferredProxy();
        analyticsDeferredProxy.b = disabledBreadcrumbSource;
        analyticsDeferredProxy.c = new ArrayList();
        analyticsDeferredProxy.a = unavailableAnalyticsEventLogger;
        // The analytics proxy starts with a disabled breadcrumb source, an unavailable event
        // logger and an empty list before its handler is created.
        TaggedHandler analyticsHandler = new TaggedHandler((byte) 15);
        analyticsHandler.target = analyticsDeferredProxy;
        PathFactory.checkpoint();
        deferredH2.a(analyticsHandler);
        PathFactory.checkpoint();
        CrashlyticsAppQualitySessionsSubscriber crashlyticsAppQualitySessionsSubscriber = new CrashlyticsAppQualitySessionsSubscriber(dataCollectionArbiter, fileStore);
        FirebaseSessionsDependencies.d(crashlyticsAppQualitySessionsSubscriber);
        RemoteConfigDeferredProxy remoteConfigDeferredProxy = new RemoteConfigDeferredProxy();
        remoteConfigDeferredProxy.a = deferredH3;
        PathFactory.checkpoint();
        // Both loggers wrap the same analytics proxy, so the core's i and j share one underlying
        // source.
        BreadcrumbAnalyticsLogger breadcrumbAnalyticsLogger = new BreadcrumbAnalyticsLogger();
        breadcrumbAnalyticsLogger.proxy = analyticsDeferredProxy;
        PathFactory.checkpoint();
        BreadcrumbAnalyticsLogger breadcrumbAnalyticsLogger2 = new BreadcrumbAnalyticsLogger();
        breadcrumbAnalyticsLogger2.proxy = analyticsDeferredProxy;
        PathFactory.checkpoint();
        // The core is wired entirely through field assignments; every collaborator built above
        // must exist before the settings step uses the core.
        CrashlyticsCore crashlyticsCore = new CrashlyticsCore();
        crashlyticsCore.b = dataCollectionArbiter;
        firebaseApp.a();
        crashlyticsCore.a = firebaseApp.a;
        crashlyticsCore.g = idManager;
        crashlyticsCore.l = crashlyticsNativeComponentDeferredProxy;
        crashlyticsCore.i = breadcrumbAnalyticsLogger;
        crashlyticsCore.j = breadcrumbAnalyticsLogger2;
        crashlyticsCore.h = fileStore;
        crashlyticsCore.k = crashlyticsAppQualitySessionsSubscriber;
        crashlyticsCore.m = remoteConfigDeferredProxy;
        crashlyticsCore.n = crashlyticsWorkers;
        OnDemandCounter onDemandCounter = new OnDemandCounter();
        onDemandCounter.a = new AtomicInteger();
        onDemandCounter.b = new AtomicInteger();
        PathFactory.checkpoint();
        crashlyticsCore.c = onDemandCounter;
        PathFactory.checkpoint();
        firebaseApp.a();
        String str2 = firebaseApp.c.b;
        // The second resource key is tried only when the first lookup returns 0; a nonzero id is
        // then read as a string, otherwise the mapping id stays null.
        int iE = CommonUtils.e(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        if (iE == 0) {
            iE = CommonUtils.e(context, "com.crashlytics.android.build_id", "string");
        }
        String string = iE != 0 ? context.getResources().getString(iE) : null;
        ArrayList arrayList = new ArrayList();
        int iE2 = CommonUtils.e(context, "com.google.firebase.crashlytics.build_ids_lib", "array");
        int iE3 = CommonUtils.e(context, "com.google.firebase.crashlytics.build_ids_arch", "array");
        int iE4 = CommonUtils.e(context, "com.google.firebase.crashlytics.build_ids_build_id", "array");
        // All three arrays must resolve and have equal lengths; lengths 3, 3 and 2 log a mismatch
        // and leave the build id list empty, while equal lengths give one BuildIdInfo per index.
        if (iE2 != 0 && iE3 != 0 && iE4 != 0) {
            String[] stringArray = context.getResources().getStringArray(iE2);
            String[] stringArray2 = context.getResources().getStringArray(iE3);
            String[] stringArray3 = context.getResources().getStringArray(iE4);
            if (stringArray.length != stringArray3.length || stringArray2.length != stringArray3.length) {
                logger.b(null, String.format("Lengths did not match: %d %d %d", Integer.valueOf(stringArray.length), Integer.valueOf(stringArray2.length), Integer.valueOf(stringArray3.length)));
            } else {
                for (int i = 0; i < stringArray3.length; i++) {
                    String str3 = stringArray[i];
                    String str4 = stringArray2[i];
                    String str5 = stringArray3[i];
                    BuildIdInfo buildIdInfo = new BuildIdInfo();
                    buildIdInfo.a = str3;
                    buildIdInfo.b = str4;
                    buildIdInfo.c = str5;
                    PathFactory.checkpoint();
                    arrayList.add(buildIdInfo);
                }
            }
        } else {
            logger.b(null, String.format("Could not find resources: %d %d %d", Integer.valueOf(iE2), Integer.valueOf(iE3), Integer.valueOf(iE4)));
        }
        Logger.b.b(null, "Mapping file ID is: " + string);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BuildIdInfo buildIdInfo2 = (BuildIdInfo) it.next();
            Logger logger2 = Logger.b;
            String str6 = buildIdInfo2.a;
            String str7 = buildIdInfo2.b;
            String str8 = buildIdInfo2.c;
            StringBuilder sbS = Strings.builderOf("Build id for ", str6, " on ", str7, ": ");
            sbS.append(str8);
            logger2.b(null, sbS.toString());
        }
        DevelopmentPlatformProvider developmentPlatformProvider = new DevelopmentPlatformProvider();
        developmentPlatformProvider.a = context;
        developmentPlatformProvider.b = null;
        PathFactory.checkpoint();
        FirebaseCrashlytics firebaseCrashlytics;
        try {
            // A NameNotFoundException from this block skips creating FirebaseCrashlytics, and the
            // method returns null.
            AppData appDataA = AppData.a(context, idManager, str2, string, arrayList, developmentPlatformProvider);
            Logger.b.e("Installer package name is: " + appDataA.d);
            SettingsController settingsControllerA = SettingsController.a(context, str2, idManager, new HttpRequestFactory(), appDataA.f, appDataA.g, fileStore, dataCollectionArbiter);
            // Settings failures are only logged, on the third executor, and do not stop
            // initialization.
            settingsControllerA.d(crashlyticsWorkers).addOnFailureListener(executorService3, new FailureLogger((byte) 0));
            // A CoreTask is queued on the core's first worker only when crashlyticsCore.d returns
            // true for this app data and settings controller.
            if (crashlyticsCore.d(appDataA, settingsControllerA)) {
                CrashlyticsWorker crashlyticsWorker = crashlyticsCore.n.a;
                CoreTask coreTask = new CoreTask((byte) 0);
                coreTask.core = crashlyticsCore;
                coreTask.controller = settingsControllerA;
                PathFactory.checkpoint();
                crashlyticsWorker.a(coreTask);
            }
            firebaseCrashlytics = new FirebaseCrashlytics();
            firebaseCrashlytics.a = crashlyticsCore;
            PathFactory.checkpoint();
        } catch (PackageManager.NameNotFoundException e2) {
            Logger.b.c("Error retrieving app package info.", e2);
            firebaseCrashlytics = null;
        }
        // Elapsed wall time; more than 16 ms, for example 40, logs "Initializing Crashlytics
        // blocked main for 40 ms".
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 16) {
            logger.b(null, "Initializing Crashlytics blocked main for " + jCurrentTimeMillis2 + " ms");
        }
        return firebaseCrashlytics;
    }

    /**
     * Posts one gzip-compressed JSON report. Connection failures map to a 500 response and
     * encoding or write failures to 400; a redirect returns its Location; 200 returns the parsed
     * wait time and any NID cookie.
     */
    public TransportResponse sendRequest(ExperimentsCoordinator experimentsCoordinator) throws IOException {
        TransportConfig transportConfig = (TransportConfig) this.target;
        // Throws NullPointerException early if target is null.
        transportConfig.getClass();
        URL url = (URL) experimentsCoordinator.context;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30000 ms, while the read timeout comes from the config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are reported back to the
        // caller with their Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/5.0.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String cookie = (String) experimentsCoordinator.owner;
        // A stored NID value is sent back as "NID=<value>"; with no value, no Cookie header is
        // set.
        if (cookie != null) {
            httpURLConnection.setRequestProperty("Cookie", "NID=".concat(cookie));
        }
        String str = (String) experimentsCoordinator.state;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Resources close in reverse order, so the GZIP stream finishes its trailer before the
        // connection's output stream closes.
        try (OutputStream outputStream2 = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream2)) {
            DataEncoder dataEncoder = transportConfig.encoder;
            ReportPayload reportPayload = (ReportPayload) experimentsCoordinator.source;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream);
            dataEncoder.a(reportPayload, new BufferedWriter(outputStreamWriter));
        } catch (ConnectException | UnknownHostException e) {
            TransportLogs.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new TransportResponse(500, null, 0L, null);
        } catch (EncodingException | IOException e2) {
            TransportLogs.error(e2, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new TransportResponse(400, null, 0L, null);
        }
        // Reading the status code happens after the body has been fully written and the streams
        // closed.
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLogs.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLogs.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any status other than 200 and the three redirect codes returns only the code, with
            // zero wait and no cookie.
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L, null);
            }
            // The response body is decompressed only when the server labels it gzip; otherwise it
            // is read raw.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long jNextRequestWaitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestWaitMillis;
                String headerField = httpURLConnection.getHeaderField("Set-Cookie");
                String nid = null;
                if (headerField != null) {
                    // For "NID=abc; Path=/; HttpOnly" the first segment splits into "NID" and
                    // "abc", so nid becomes "abc"; the limit of 2 keeps any further "=" inside the
                    // value.
                    for (String part : headerField.split(";")) {
                        String[] strArrSplit = part.trim().split("=", 2);
                        if (strArrSplit.length == 2 && strArrSplit[0].equals("NID")) {
                            nid = strArrSplit[1];
                            break;
                        }
                    }
                }
                return new TransportResponse(responseCode, null, jNextRequestWaitMillis, nid);
            }
        }
        return new TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L, null);
    }

    /**
     * j is the total and j2 the amount done; a total of -1 or 0 reports -1 percent instead of
     * dividing by zero.
     */
    public void onProgress(long j, long j2) {
        ProgressReporter progressReporter = ((ProgressHolder) this.target).reporter;
        if (progressReporter == null) {
            return;
        }
        // Float math avoids integer truncation, so a total of 200 with 50 done reports 25.0.
        progressReporter.update((j == -1 || j == 0) ? -1.0f : (j2 * 100.0f) / j, j2);
    }

    @Override
    public ImmutableList buildFormats(int i, TrackGroupData trackGroupData, int[] iArr) {
        SupportConfig supportConfig = (SupportConfig) this.target;
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroupData.length; i2++) {
            int i3 = iArr[i2];
            ChildTrack childTrack = new ChildTrack(i, trackGroupData, i2);
            // The support level is 1 when the flags pass isSupportedFormat under the config's
            // allowUnsupported setting, otherwise 0.
            childTrack.supportLevel = RendererSupport.isSupportedFormat(i3, supportConfig.allowUnsupported) ? 1 : 0;
            androidx.media3.common.b bVar = childTrack.format;
            int i4 = bVar.u;
            int i5 = bVar.v;
            // The product of the format's u and v, or -1 when either is -1; for example 1920 and
            // 1080 give 2073600.
            childTrack.pixelCount = (i4 == -1 || i5 == -1) ? -1 : i4 * i5;
            PathFactory.checkpoint();
            listBuilder.add(childTrack);
        }
        return listBuilder.build();
    }

    @Override
    public Object f() {
        byte b = this.tag;
        Object obj = null;
        Object obj2 = this.target;
        switch (b) {
            case 8:
                Constructor constructor = (Constructor) obj2;
                try {
                    // Passing null as the argument array means the constructor is called with no
                    // arguments.
                    obj = constructor.newInstance(null);
                } catch (IllegalAccessException e) {
                    ReflectionHelper.c(e);
                    throw null;
                } catch (InstantiationException e2) {
                    // An abstract class or similar failure is wrapped in a RuntimeException that
                    // names the constructor.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // The constructor's own exception is reported through its cause; if
                    // Logger3.report returns, null is returned.
                    Logger3.report("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e3.getCause());
                }
                return obj;
            default:
                Class cls = (Class) obj2;
                try {
                    obj = UnsafeAllocator.a.a(cls);
                } catch (Exception e4) {
                    // Allocation failures are reported with advice text built around the class
                    // name; if the report returns, the result is null.
                    Logger3.report(HashUtils.describe(cls, "Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e4);
                }
                return obj;
        }
    }

    @Override
    public void applyTint(TintSpec tintSpec) {
        TintHolder tintHolder = (TintHolder) this.target;
        int i = tintSpec.iconColor;
        if (i != 0) {
            Drawable drawable = tintHolder.icon;
            if (drawable != null) {
                drawable.setTint(i);
            }
        }
        int i2 = tintSpec.fillColor;
        if (i2 != 0) {
            GradientHolder gradientHolder = tintHolder.gradient;
            gradientHolder.getClass();
            Color.alpha(i2);
            // The fill color is set on the gradient's paint, and invalidateSelf makes the drawable
            // redraw with it.
            gradientHolder.paint.setColor(i2);
            gradientHolder.invalidateSelf();
        }
    }

    @Override
    public void h(Provider provider) {
        // The tag 14 handler created in b; the delivered component replaces whatever the
        // AtomicReference held.
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger.b.b(null, "Crashlytics native component now available.");
        crashlyticsNativeComponentDeferredProxy.b.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public void invoke(Object obj) {
        EventPayload eventPayload = (EventPayload) this.target;
        ((EventSink) obj).dispatch(eventPayload);
    }

    @Override
    public SettingsHandle getSettings(MediaSourceItem mediaSourceItem) {
        return (SettingsSource) this.target;
    }

    @Override
    public void setCollectionEnabled(boolean z) {
        ModalState modalState = (ModalState) this.target;
        ((LifecycleHook) modalState.primary.second).setValue(z);
        if (z) {
            return;
        }
        MultiHolder multiHolder = modalState.primary;
        ((LifecycleHook) multiHolder.third).setValue(Boolean.FALSE);
    }

    @Override
    public void onModelPicked(Bundle bundle, String str) {
        ModelPickerState modelPickerState = (ModelPickerState) this.target;
        AliceModelCompanion companion = AliceModel.helper;
        int chosenModel = bundle.getInt("chosen_model", 0);
        companion.getClass();
        AliceModel aliceModelFromCode = AliceModelCompanion.fromCode(chosenModel);
        ValueHolder proHolder = modelPickerState.pro;
        ValueHolder trialHolder = modelPickerState.trial;
        Object pendingValue = proHolder.value;
        if (pendingValue != null) {
            PendingAction pendingAction = (PendingAction) pendingValue;
            // A pending action wins when PRO is chosen and authState.current() is null: the dialog
            // closes, the action runs and the model is not changed.
            if (aliceModelFromCode == AliceModel.PRO && modelPickerState.authState.current() == null) {
                DialogRef dialogRef = modelPickerState.dialog;
                if (dialogRef != null) {
                    dialogRef.dismiss();
                }
                pendingAction.run();
                return;
            }
        }
        if (aliceModelFromCode == AliceModel.PRO && !modelPickerState.trialCheck.isActive() && trialHolder.isSet()) {
            TAlice2TrialState c2 = ((TrialSource) trialHolder.get()).getTrialState();
            // Only a known trial state with zero uses left blocks PRO; a null state falls through
            // to the normal model change.
            if (c2 != null && c2.LeftCount == 0) {
                DialogRef dialogRef2 = modelPickerState.dialog;
                if (dialogRef2 != null) {
                    dialogRef2.dismiss();
                }
                modelPickerState.upsell.show();
                return;
            }
        }
        Fragment fragment = (Fragment) modelPickerState.fragmentHolder.fragment;
        // The fragment's existing arguments are rebuilt with the new model, so other arguments are
        // kept.
        ArgsBuilder argsBuilderE = ArgsBuilder.fromBundle(fragment.requireArguments());
        argsBuilderE.model = aliceModelFromCode;
        fragment.setArguments(argsBuilderE.toBundle());
        modelPickerState.modelListener.onModelChanged(aliceModelFromCode);
        // The name is lowercased with Locale.ROOT, so PRO logs "picked_dialog_model_type=pro"
        // regardless of device locale.
        modelPickerState.eventLogger.logEvent(AliceEvent.ALICE_DIALOG_MODEL_TYPE_PICKED, "additional_info", "picked_dialog_model_type=".concat(aliceModelFromCode.name().toLowerCase(Locale.ROOT)));
        Activity activity = modelPickerState.activity;
        if (activity instanceof BroAliceActivity) {
            BroAliceActivity broAliceActivity = (BroAliceActivity) activity;
            if (AliceFeatures.isEnabled()) {
                DefinedObserver previousObserver = broAliceActivity.observer;
                // The previous observer is removed before the new one is added, so this path keeps
                // at most one of its observers registered.
                if (previousObserver != null) {
                    broAliceActivity.observers.remove(previousObserver);
                    broAliceActivity.observer = null;
                }
                DefinedObserver definedObserver = new DefinedObserver(broAliceActivity, 2);
                broAliceActivity.observer = definedObserver;
                broAliceActivity.observers.add(definedObserver);
            }
        }
    }

    @Override
    public InsetsCompat6 onApplyWindowInsets(View view, InsetsCompat6 windowInsetsCompat) {
        InsetsHolder insetsHolder = (InsetsHolder) this.target;
        InsetsTarget topView = insetsHolder.topView;
        topView.apply(topView, windowInsetsCompat);
        InsetsTarget centerView = insetsHolder.centerView;
        centerView.apply(centerView, windowInsetsCompat);
        InsetsTarget bottomView = insetsHolder.bottomView;
        bottomView.apply(bottomView, windowInsetsCompat);
        return windowInsetsCompat;
    }

    @Override
    public void onDismiss() {
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 26:
                ((MenuState) obj).update(1, true);
                break;
            default:
                ModalController modalController = (ModalController) obj;
                DialogHolder dialogHolder = (DialogHolder) modalController.dialogRef.get();
                int i = modalController.closeReason;
                // getClass() on the view throws NullPointerException if the dialog holder or its
                // view is gone, before anything is reported.
                dialogHolder.view.getClass();
                Metrica.report(i, "close");
                ItemList6 itemList6 = modalController.listeners;
                ItemIterator itemIteratorC = Strings.iterate(itemList6, itemList6);
                // Every registered CancelListener is notified before the controller resets its
                // state and zeroes its timer.
                while (itemIteratorC.hasNext()) {
                    ((CancelListener) itemIteratorC.next()).onCanceled();
                }
                modalController.resetState();
                modalController.timer.value = 0;
                break;
        }
    }

    @Override
    public void onReceive(AdvIdentifiersResult advIdentifiersResult) {
        ((AdvIdHolder) this.target).advId = advIdentifiersResult.googleAdvId;
    }

    @Override
    public void r(int[] iArr, String[] strArr) {
        PermissionHandler permissionHandler = (PermissionHandler) this.target;
        if (strArr.length != 1 || iArr.length != 1 || !TextUtils.equals(strArr[0], "android.permission.READ_CONTACTS") || iArr[0] != 0) {
            permissionHandler.onDenied();
        } else {
            permissionHandler.onGranted();
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 16:
                return (Task) ((Callable) obj).call();
            default:
                ((Runnable) obj).run();
                return Tasks.forResult(null);
        }
    }
}
