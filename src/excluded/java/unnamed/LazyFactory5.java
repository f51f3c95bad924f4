/*
 * A Function0 whose invoke builds or fetches one of several objects, chosen by the type byte given
 * at construction. Every branch, including the default, reads context, so context must be assigned
 * before invoke is called. The results range from system services, views and files to an opened
 * state cache and an identity object with a persisted id; the scenario branch only causes a side
 * effect and returns Unit.
 */
package unnamed;

import android.app.usage.NetworkStatsManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.yandex.music.sdk.helper.foreground.core.ForegroundProvider;

import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class LazyFactory5 implements Function0 {
    public Context context;
    public final byte type;

    public LazyFactory5(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            // Any type without its own case falls through to the default branch.
            case 0:
                return this.context.getSystemService(NetworkStatsManager.class);
            case 1: {
                Context context = this.context;
                // The helper and the cache share one writable connection, which the cache keeps
                // for later use.
                CacheDatabaseHelper cacheDatabaseHelper = new CacheDatabaseHelper(context, "div_states_cache", null, 1, (byte) 3);
                SQLiteDatabase writableDatabase = cacheDatabaseHelper.getWritableDatabase();
                DivStateCache cache = new DivStateCache();
                cache.database = writableDatabase;
                writableDatabase.isReadOnly();
                // INSERT OR REPLACE overwrites the row that clashes on the table's key, so saving
                // the same card state again updates it instead of failing.
                cache.insertStatement = writableDatabase.compileStatement("INSERT OR REPLACE INTO `div_card_states` (`card_id`,`path`,`state_id`,`modification_time`) VALUES (?,?,?,?)");
                Logger6.trace();
                // 172800000 ms is 48 hours, so rows last modified more than two days before this
                // call are removed.
                long currentTimeMillis = System.currentTimeMillis() - 172800000;
                writableDatabase.beginTransaction();
                try {
                    DivStateCache.consume(writableDatabase.rawQuery("DELETE FROM div_card_states WHERE modification_time < ?", new String[]{String.valueOf(currentTimeMillis)}));
                    // Marking success before endTransaction in the finally block commits the
                    // delete. If the query throws, endTransaction runs without the mark and rolls
                    // the transaction back. The finally block also runs after the return.
                    writableDatabase.setTransactionSuccessful();
                    return cache;
                } finally {
                    writableDatabase.endTransaction();
                }
            }
            case 2:
                return new FrameLayout(this.context);
            case 3:
                return new BaseRecyclerView(this.context, null, 0, 6, null);
            // Asks a content provider whether a scenario is active and, if so, posts an action to
            // the main handler. Any failure counts as not active.
            case 4: {
                Bundle bundle = null;
                ContentResolver contentResolver = this.context.getContentResolver();
                boolean active = false;
                Boolean activeFlag = null;
                try {
                    String str = ForegroundProvider.a;
                    // An unstable client means the provider process dying yields an exception
                    // rather than killing this process; a null client leaves bundle null.
                    ContentProviderClient unstableContentProviderClient = contentResolver.acquireUnstableContentProviderClient(UtilHelpers.buildScenarioUri());
                    if (unstableContentProviderClient != null) {
                        try {
                            bundle = unstableContentProviderClient.call("METHOD_GET_SCENARIO_ACTIVE", null, null);
                        } catch (Throwable e) {
                            // The client is closed on the error path before rethrowing, and on the
                            // normal path below.
                            unstableContentProviderClient.close();
                            throw e;
                        }
                    }
                    if (unstableContentProviderClient != null) {
                        unstableContentProviderClient.close();
                    }
                } catch (IllegalArgumentException e2) {
                    // Authority and state errors are reported and logged; remote errors are only
                    // logged. In all three cases execution continues with no bundle.
                    bundle = null;
                    ErrorReporter.reportException(new ServiceException("ContentProvider authority error", e2));
                    RequestParser.logError(e2, "get_scenario");
                } catch (IllegalStateException e3) {
                    bundle = null;
                    ErrorReporter.reportException(new ServiceException("ContentProvider state error", e3));
                    RequestParser.logError(e3, "get_scenario");
                } catch (RemoteException e4) {
                    bundle = null;
                    Logs.log(5, null, e4, "ContentProvider remote error");
                }
                // A missing bundle or a missing key both leave active false.
                if (bundle != null) {
                    if (bundle.containsKey("BUNDLE_KEY_SCENARIO_ACTIVE")) {
                        activeFlag = bundle.getBoolean("BUNDLE_KEY_SCENARIO_ACTIVE");
                    }
                    if (activeFlag != null) {
                        active = activeFlag;
                    }
                }
                if (active) {
                    HandlerHolder.handler.post(new ActionRunnable3((byte) 13));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = this.context;
                ComponentBuilder builder = ComponentFactory.newBuilder();
                builder.setContext(context);
                return builder.build();
            }
            case 6:
                // Boxed so the same Object-returning invoke can carry it.
                return Boolean.valueOf(this.context.getPackageManager().hasSystemFeature("android.hardware.microphone"));
            case 7:
                return AppContext2.resolveFile(this.context.getApplicationContext(), "yandex-datastore.preferences_pb");
            case 8:
                return AppContext2.resolveFile(this.context, "urlTemplates.json");
            case 9: {
                Context context3 = this.context;
                return com.yandex.passport.internal.report.zd.a(context3);
            }
            // Builds the user identity object and gives it a stable id. The id is read from the
            // preferences file and created only the first time.
            case 10: {
                Context applicationContext = this.context.getApplicationContext();
                ServiceHub cookieStore = YandexUidCookieSync.getCookieStore(applicationContext);
                SdkUtils3 utils = new SdkUtils3();
                ServiceHub cookieStore2 = YandexUidCookieSync.getCookieStore(applicationContext);
                SdkContextElement contextElement = new SdkContextElement();
                CoroutineScope5 CoroutineScope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(JobKt.Job(null), ScopeUtils.addDebugCoroutineContext(IoDispatcher.shared)).plus(contextElement));
                SdkServices services = new SdkServices();
                services.utils = utils;
                services.cookieStore = cookieStore2;
                services.scope = CoroutineScope;
                services.initializer = new LazyInitializer();
                Logger6.trace();
                PreferenceObserver preferences = PreferenceStores.open(applicationContext, "YadPreferenceFile");
                Object identifierLock = new Object();
                UserIdentityInfo userIdentityInfoProviderImpl = new UserIdentityInfo();
                userIdentityInfoProviderImpl.cookieStore = cookieStore;
                userIdentityInfoProviderImpl.services = services;
                userIdentityInfoProviderImpl.environment = SdkEnvironment.PROD;
                String string;
                // The outer lock is held across both the read and the write, so two callers of
                // this branch cannot each create and store a different id.
                synchronized (QuarkUtils.guardLock) {
                    synchronized (identifierLock) {
                        string = ((SharedPreferences) preferences.prefs.getValue()).getString("YmadMauid", null);
                    }
                    if (string == null) {
                        String string2 = UUID.randomUUID().toString();
                        // Dashes are removed and the text lowercased, e.g.
                        // "123e4567-e89b-12d3-a456-426614174000" becomes
                        // "123e4567e89b12d3a456426614174000".
                        string = kotlin.text.b.q(string2, "-", "", false).toLowerCase(Locale.ROOT);
                        synchronized (identifierLock) {
                            preferences.putString("YmadMauid", string);
                        }
                    }
                }
                userIdentityInfoProviderImpl.mauid = string;
                Logger6.trace();
                return userIdentityInfoProviderImpl;
            }
            // Reached for every type from 11 upward, and for negative type values.
            default:
                return ResourceUtils2.fromContext(this.context);
        }

    }
}
