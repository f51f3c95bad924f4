/*
 * A Callable that runs one of many unrelated jobs, chosen by the byte in kind, against the untyped
 * target cast to whatever that kind expects. The jobs include starting the AppsFlyer SDK, building
 * a text report of feature and experiment state, loading dialog rows from a database, handing out
 * the next alarm id, saving the in-app push queue and show counter as JSON, and fetching a remote
 * config. The caller must pair each kind with a target of the matching type, or the cast in call
 * fails. The two-argument constructor sets both fields, the byte-only one leaves target to be
 * assigned later, and the list constructor fixes kind 9.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.work.impl.WorkDatabase;

import com.appsflyer.AppsFlyerLib;
import com.vk.push.core.remote.config.omicron.Data;
import com.vk.push.core.remote.config.omicron.DataId;
import com.vk.push.core.remote.config.omicron.OmicronConfig;
import com.vk.push.core.remote.config.omicron.retriever.DataQuery;
import com.vk.push.core.remote.config.omicron.retriever.DataRetriever;
import com.vk.push.core.remote.config.omicron.retriever.NetworkDataRetriever;
import com.vk.push.core.remote.config.omicron.retriever.RetrievalStatus;
import com.vk.push.core.remote.config.omicron.storage.SerializationDataStorage;
import com.vk.push.core.remote.config.omicron.timetable.SharedPreferencesUpdateTimetable;
import com.vk.push.core.remote.config.omicron.timetable.TimeProvider;
import com.yandex.io.JniAliceCapability;
import com.yandex.searchlib.reactive.Observables;
import com.yandex.suggest.composite.SuggestsSourceException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.chromium.base.CommandLine;

import ru.yandex.quasar.protobuf.AliceState;

public final class BackgroundTask implements Callable {

    /**
     * Selects the branch in call; any value outside 0 to 17 falls to the default branch, which
     * treats target as a ValueProvider9.
     */
    public final byte kind;

    /**
     * Input for the chosen kind, cast on each call with no type check beforehand.
     */
    public Object target;

    /**
     * Builds a kind 9 task whose call serializes the given list into the in-app push queue
     * preference.
     */
    public BackgroundTask(PushManager2 pushManager, List queue) {
        this.kind = 9;
        this.target = queue;
    }

    /**
     * Leaves target null, so it must be assigned before call for every kind that uses it.
     */
    public BackgroundTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() throws SuggestsSourceException, IOException {
        ArrayList arrayList;

        switch (this.kind) {
            case 0:
                return (Boolean) ((ReceiverValueGetter2) this.target).invoke();
            case 1:
                DeferredLinkState linkState = (DeferredLinkState) ((DeepLinkHandler2) this.target).deferredStore.value;
                // Reports false when no deferred link state has been stored yet.
                return Boolean.valueOf(linkState != null ? linkState.isAvailable() : false);
            case 2:
                AppsFlyerInitializer initializer = (AppsFlyerInitializer) this.target;
                StateStore2 store2 = initializer.keyStore;
                boolean initialized = false;
                try {
                    // Configures the SDK in a fixed order: init with the dev key, turn off debug
                    // logging, register the conversion listener, then subscribe to deep links.
                    AppsFlyerLib instance = AppsFlyerLib.getInstance();
                    Application application = initializer.application;
                    instance.init((String) initializer.devKey.getValue(), null, application);
                    instance.setDebugLog(false);
                    instance.registerConversionListener(application, initializer.conversionListener);
                    instance.subscribeForDeepLink(initializer.deepLinkListener);
                    String currentKey = store2.getCurrentKey();
                    // With no key stored yet (null or empty), the initializer subscribes to the
                    // store so the key can be applied once it arrives; otherwise the stored key is
                    // applied at once.
                    if (currentKey == null || currentKey.length() == 0) {
                        store2.subscribe(initializer.keyListener);
                    } else {
                        initializer.currentKey = currentKey;
                        initializer.applyCurrentKey();
                    }
                    InitializerCallback callback = new InitializerCallback((byte) 0);
                    callback.initializer = initializer;
                    LambdaHooks.onCreated();
                    initializer.lifecycle.register(callback);
                    initialized = true;
                } catch (Exception e) {
                    LoggerFactory.get("main").reportError("appsFlyer sdk init failed", e);
                }
                Boolean result = Boolean.valueOf(initialized);
                // When the feature is on, the success flag is also posted to the main thread
                // through an InitResultTask.
                if (AppsFlyerFeatures.NOTIFY_INIT_RESULT.isEnabled()) {
                    InitResultTask resultTask = new InitResultTask((byte) 1);
                    resultTask.initializer = initializer;
                    resultTask.success = initialized;
                    LambdaHooks.onCreated();
                    AppUtils.runOnMainThread(resultTask);
                }
                return result;
            case 3:
                return (Unit) ((ActionTask2) this.target).invoke();
            case 4:
                byte[] bytes = (byte[]) this.target;
                return CoroutineLauncher.encode(bytes.length, bytes);
            case 5:
                Context context = (Context) this.target;
                CommandLine commandLine = CommandLine.d;
                ExperimentsProvider experiments = ((AppComponent2) BrowserInitializer.instance.getBrowserComponent()).experimentsProvider;
                StringBuilder sb = new StringBuilder("--Feature override--\ncommand line=");
                sb.append((String) FeatureOverrides.INSTANCE.sources.commandLine);
                sb.append("\nreferrer override=");
                sb.append((String) FeatureOverrides.INSTANCE.sources.referrerOverride);
                sb.append("\ndebug panel=");
                sb.append((String) FeatureOverrides.INSTANCE.sources.debugPanel);
                sb.append("\ncorporate bro=");
                sb.append((String) FeatureOverrides.INSTANCE.sources.corporateBro);
                sb.append("\n\n--Experiments override--\nexperiments=");
                sb.append(commandLine.c("force-experiments"));
                sb.append("\nslot=");
                sb.append(AuthCookieInserter.getSlot());
                sb.append("\nforce empty config=");
                sb.append(String.valueOf(commandLine.d("force-empty-experiments-config")));
                sb.append("\n\n--Final feature state--\n");
                // The feature registry that gets listed depends on FeatureMode.isAlternate.
                Collection collection = FeatureMode.isAlternate ? DescriptorRegistry.ENTRIES.values() : EntryRegistry3.ENTRIES.values();
                Collection collection2 = collection;
                ArrayList arrayList2 = new ArrayList(collection2);
                // Flags are sorted so the report order does not depend on map iteration order.
                Collections.sort(arrayList2, new OrderingComparator((byte) 24));
                // Only the presence of a name in this config map is checked, to tell config state
                // from default state.
                Map unmodifiableMap = Collections.unmodifiableMap((HashMap) experiments.getConfig().values);
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    BooleanFlag booleanFlag = (BooleanFlag) arrayList2.get(i);
                    sb.append("- ");
                    String flagName = booleanFlag.name;
                    sb.append(flagName);
                    sb.append('=');
                    sb.append(booleanFlag.isEnabled() ? "on" : "off");
                    // The origin label has a fixed priority: a non-null override wins, a name
                    // missing from the config means default, and anything else is config; for
                    // example "- foo=on (config state)".
                    if ((Boolean) ((HashMap) FeatureOverrides.INSTANCE.overrides.states).get(flagName) != null) {
                        sb.append(" (overridden state)\n");
                    } else if (!unmodifiableMap.containsKey(flagName)) {
                        sb.append(" (default state)\n");
                    } else {
                        sb.append(" (config state)\n");
                    }
                    Collection values = booleanFlag.params.values();
                    Collection collection3 = values;
                    ArrayList arrayList3 = new ArrayList(collection3);
                    Collections.sort(arrayList3, new OrderingComparator((byte) 25));
                    int size2 = arrayList3.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        String description = ProbeLookup.describeParam(booleanFlag, (KeyedSet) arrayList3.get(i2));
                        sb.append(description);
                        sb.append("\n");
                    }
                }
                sb.append("\n--Final experiments state--\n");
                // The case-insensitive comparator sorts names regardless of case, and keys that
                // differ only in case collapse into one entry.
                TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                treeMap.putAll(unmodifiableMap);
                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    sb.append("- ");
                    // Each entry is appended with its toString, which gives key=value.
                    sb.append(entry);
                    sb.append('\n');
                }
                sb.append("\n--Misc--\nlast install referrer=");
                InstallReferrerReceiver.ensureInitialized(context);
                String decodedSetting = TypefaceLoader.getDecodedSetting("LAST_INSTALL_REFERRER", null);
                sb.append(decodedSetting);
                sb.append('\n');
                return sb.toString();
            case 6:
                DialogDao dialogDao = (DialogDao) this.target;
                TreeMap queryPool = PooledQuery.POOL;
                PooledQuery query = UrlSearchUtils.obtainRecycled(0, "SELECT `dialogitem`.`id` AS `id`, `dialogitem`.`type` AS `type`, `dialogitem`.`text` AS `text`, `dialogitem`.`translation` AS `translation`, `dialogitem`.`recognitionLang` AS `recognitionLang`, `dialogitem`.`translationLang` AS `translationLang` FROM dialogitem");
                DatabaseRef database = dialogDao.database;
                // The query runs only outside a transaction, as this check requires.
                database.checkNotInTransaction();
                Cursor queryCursor = IntentHelper.queryCursor(database, query);
                try {
                    ArrayList arrayList4 = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        int id = queryCursor.getInt(0);
                        // Columns follow the SELECT order: 0 id, 1 type, 2 text, 3 translation, 4
                        // recognitionLang, 5 translationLang; only text and translation are read
                        // as nullable.
                        DialogItem dialogItem = new DialogItem(id, queryCursor.getInt(1), queryCursor.isNull(2) ? null : queryCursor.getString(2), queryCursor.isNull(3) ? null : queryCursor.getString(3), queryCursor.getString(4), queryCursor.getString(5));
                        arrayList4.add(dialogItem);
                    }
                    arrayList = arrayList4;
                } finally {
                    // The cursor is closed and the pooled query released even if reading a row
                    // throws.
                    queryCursor.close();
                    query.release();
                }
                return arrayList;
            case 7:
                return ProbeLookup.encodeBitmap(100, (Bitmap) this.target);
            case 8:
                WorkDatabase workDatabase = (WorkDatabase) ((ResponseParser) this.target).database;
                Long storedId = workDatabase.x().getLong("next_alarm_manager_id");
                // A missing stored id counts as 0, and the long value is narrowed to int.
                int intValue = storedId != null ? (int) storedId.longValue() : 0;
                // The counter wraps to 0 instead of overflowing; for example, stored 5 returns 5
                // and stores 6, while a stored Integer.MAX_VALUE returns that value and stores 0.
                int nextId = intValue != Integer.MAX_VALUE ? intValue + 1 : 0;
                workDatabase.x().put(new PreferenceRecord("next_alarm_manager_id", Long.valueOf((long) nextId)));
                // Returns the value read before the increment, so each call hands out the id that
                // was stored.
                return Integer.valueOf(intValue);
            case 9:
                List list = (List) this.target;
                AbstractJsonSerializer json = AbstractJsonSerializer.DEFAULT_JSON;
                PushMessage2.Companion.serializer();
                PushMessage2Serializer messageSerializer = PushMessage2Serializer.INSTANCE;
                // Wraps the message serializer so the whole list is encoded as one JSON string
                // under the queue key.
                ActionSpec actionSpec = new ActionSpec(messageSerializer, (byte) 0);
                QueueSerializer3.putStringPref("in_app_pushes_queue_key", json.encodeToString(actionSpec, list));
                return Unit.INSTANCE;
            case 10:
                PushManager2 pushManager = (PushManager2) this.target;
                AbstractJsonSerializer json2 = AbstractJsonSerializer.DEFAULT_JSON;
                ShowCounter showCounter = pushManager.showCounter;
                ShowCounter.Companion.serializer();
                // Encodes the manager's current show counter as JSON under its own preference key.
                QueueSerializer3.putStringPref("in_app_pushes_show_counter_key", json2.encodeToString(ShowCounterSerializer.INSTANCE, showCounter));
                return Unit.INSTANCE;
            case 11:
                return JniAliceCapability.c((AliceState) this.target);
            case 12:
                ((BrowserInitializer) this.target).getBrowserComponent();
                return null;
            case 13:
                ((Observables.UnsafeRunnable) this.target).run();
                return null;
            case 14:
                com.vk.push.core.remote.config.omicron.c omicronLoader = (com.vk.push.core.remote.config.omicron.c) this.target;
                OmicronComponents components = omicronLoader.g;
                DataRetriever dataRetriever = (NetworkDataRetriever) components.helper;
                DataId dataId = omicronLoader.d;
                OmicronConfig omicronConfig = omicronLoader.c;
                // The query carries the config's environment, user id and fingerprints.
                RetrievalStatus status = dataRetriever.retrieve(dataId, DataQuery.newBuilder().environment(omicronConfig.h).userId(omicronConfig.k).fingerprints(omicronConfig.e).build());
                Object data = null;
                // Only SUCCESS stores the data, publishes it through omicronLoader.a and notifies
                // the cache listener; other statuses leave the cache untouched, so the task
                // returns null.
                if (status == RetrievalStatus.SUCCESS) {
                    Data retrieved = dataRetriever.getData();
                    data = retrieved;
                    ((SerializationDataStorage) components.config).putData(dataId, retrieved);
                    omicronLoader.a.set(data);
                    omicronConfig.f.onCacheUpdated(dataId);
                }
                // A successful retrieval also refreshes the update date, like NOT_MODIFIED
                if (status == RetrievalStatus.SUCCESS || status == RetrievalStatus.NOT_MODIFIED) {
                    ((SharedPreferencesUpdateTimetable) components.settings).setUpdateDate(dataId, ((TimeProvider) components.permissions).getCurrentDate());
                }
                return data;
            case 15:
                // Reads the holder's file, passing false as the second argument.
                return FileUtils.readFile((File) ((FileHolder) this.target).file, false);
            case 16:
                CallEvent event = ((AccountObserverRegistry) this.target).getLastEvent();
                // Yields null when no event has been recorded.
                return event != null ? event.payload : null;
            case 17:
                // Returns the descriptor held in target unchanged.
                return (AssetFileDescriptor) this.target;
            default:
                return ((ValueProvider9) this.target).getValue();
        }
    }

    public BackgroundTask(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
