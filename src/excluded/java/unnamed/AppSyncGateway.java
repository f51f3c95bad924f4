/*
 * Acts as one adapter behind several interfaces. The two untyped fields, primary and secondary,
 * hold collaborators whose types depend on which constructor built the object. Each interface
 * method casts them to the types it needs, so calling a method meant for another construction
 * throws ClassCastException. Its roles are Boolean preference access, narrowing a candidate list,
 * assembling a component graph, reading device identifiers, creating and fetching remote databases
 * through one response check, and sending queued beacons with retry scheduling.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import com.yandex.datasync.YDSContext;
import com.yandex.datasync.internal.api.retrofit.DataSyncService;
import com.yandex.datasync.internal.model.response.DatabaseDto;

import io.appmetrica.analytics.AppMetricaYandex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class AppSyncGateway implements Cancelable2, SettingAccessor, CandidateFilter, GraphBuilder, IdentifierSource, ResultSource, AvailabilityCheck {
    /**
     * First collaborator. Depending on the constructor, it is a Context, a Function1 callback, a
     * lazy coroutine scope, a repository, or whatever the two-argument constructor was given, such
     * as a PrefStore, DataSyncService or HostDependencies.
     */
    public Object primary;
    /**
     * Second collaborator, cast per method to a session holder, BeaconWorkerState,
     * DataSyncErrorMapper, settings provider, index list, StateFlag or default Boolean.
     */
    public Object secondary;

    public AppSyncGateway(Context context) {
        // The core is built from the same context before both fields are assigned, so the context
        // and its core are paired from the start.
        SearchAppCore core = new SearchAppCore(context);
        this.primary = context;
        this.secondary = core;
    }

    public AppSyncGateway(Function1 callback) {
        this.primary = callback;
        // The index list starts empty, so getItemIndex returns -1 for every input until entries
        // are added elsewhere.
        this.secondary = new ArrayList<>(0);
    }

    public AppSyncGateway(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    public AppSyncGateway(ScreenHost holder, InitialStateSource ctx) {
        StateFactory factory = new StateFactory((byte) 5);
        ObjectTracker.track();
        // LazyThreadSafetyMode.NONE adds no synchronization, so the scope that launchUpdate reads
        // must be first requested from a single thread.
        this.primary = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, factory);
        this.secondary = AnnotationUtils.createState(ctx.initialValue, 0, null, 6);
    }

    public AppSyncGateway(DetailsRepository repository, ScreenScope scope, DetailsViewStateHolder stateHolder, SelectionState selection) {
        this.primary = repository;
        this.secondary = ApplicationUtils.createDefaultStateNode(AliceUtils.createBinding(stateHolder.viewStateFlow, selection.selectionFlow, new CombineTransform(3, null, (byte) 1)));
        ContextDefaults defaults = ContextDefaults.EMPTY;
        // Both fields are assigned before this launch, so the collecting task already sees the
        // repository and the combined state node when it starts on the main dispatcher.
        kotlinx.coroutines.BuildersKt.launch$default(scope, Logger8.main, null, new CollectTask(this, null, (byte) 2), 2, null);
    }

    public AppSyncGateway() {
    }

    @Override
    public void addListener(PrefListener listener) {
        ((PrefStore) this.primary).addListener(listener);
    }

    @Override
    public void setDefault(Object value, String key) {
        // Values that are not Boolean fail here with ClassCastException before the store is
        // touched.
        Boolean flag = (Boolean) value;
        ((PrefStore) this.primary).setDefault(flag, key);
    }

    @Override
    public boolean contains(String key) {
        // Presence is checked through ApplicationUtils, not through the PrefStore held in primary,
        // and getValue uses the same check.
        return ApplicationUtils.hasSetting(key);
    }

    @Override
    public ResultHandle getResult() {
        return (ResultHandle) this.secondary;
    }

    @Override
    public List selectCandidates(List candidates) {
        Session session = ((SessionHolder) this.secondary).getSession();
        // When the flag is on and the session is restricted, every candidate is suppressed. A null
        // session skips this check and filtering continues.
        if (SuggestFlags.isEnabled() && session != null && session.isRestricted()) {
            return EmptyList2.INSTANCE;
        }
        Iterable iterable = (Iterable) candidates;
        ArrayList visible = new ArrayList<>();
        for (Object item : iterable) {
            // Hidden candidates are dropped first, so ranking only ever sees visible ones.
            if (!((Candidate) item instanceof HiddenCandidate)) {
                visible.add(item);
            }
        }
        List result;
        // With zero or one visible candidate there is nothing to rank, and the list is returned
        // unmodifiable as is.
        if (visible.size() < 2) {
            result = Collections.unmodifiableList(visible);
        } else {
            int size = visible.size();
            RankedCandidate[] ranked = new RankedCandidate[size];
            int i = 0;
            for (int index = 0; index < size; index++) {
                // Each entry keeps its position in the visible list and the HashMap from primary,
                // which the comparators can use for ordering.
                ranked[index] = new RankedCandidate((Candidate) visible.get(index), index, (HashMap) this.primary);
            }
            Arrays.sort(ranked, new CandidateComparator((byte) 1));
            // Only the best-ranked candidate is kept.
            int count = 0;
            for (int index = 0; index < size && count < 1; index++) {
                RankedCandidate entry = ranked[index];
                // Because count starts at 0 and the loop stops at 1, the test reads 0 <= 1 or 0 <=
                // 0, so the first sorted entry is taken whether or not it is eligible.
                if (count <= (entry.eligible ? 1 : 0)) {
                    ranked[count] = entry;
                    count++;
                }
            }
            // The kept prefix is re-sorted with the second comparator before being unwrapped back
            // to plain candidates.
            Arrays.sort(ranked, 0, count, new CandidateComparator((byte) 2));
            ArrayList selected = new ArrayList<>(count);
            for (; i < count; i++) {
                selected.add(ranked[i].candidate);
            }
            result = Collections.unmodifiableList(selected);
        }
        return result;
    }

    @Override
    public ComponentGraph build() {
        HostDependencies dependencies = (HostDependencies) this.primary;
        ModuleConfig config = (ModuleConfig) this.secondary;
        // Shared services come from static providers, while the host dependencies and module
        // config come from the two fields.
        AppComponentImpl component = new AppComponentImpl();
        component.clock = ClockProvider.get();
        component.executor = ExecutorModule.INSTANCE.provide();
        component.scheduler = Schedulers2.io();
        component.logger = LoggerModule.INSTANCE.provide();
        component.tracer = Tracing.create();
        component.dependencies = dependencies;
        component.config = config;
        ObjectTracker.track();
        return component;
    }

    public void sendOrSchedule(BeaconQueue queue, BeaconRequest request) {
        BeaconWorkerState state = (BeaconWorkerState) this.secondary;
        // On success, the head of the pending queue is popped, deleted from storage by its id, and
        // listeners are notified.
        if (trySend(request)) {
            BeaconRequest sent = (BeaconRequest) queue.pending.pop();
            queue.storage.delete(sent.getId());
            queue.notifyChanged();
            return;
        }
        // A failed send schedules the sender only when no task is active, so an already running
        // worker is not scheduled twice.
        if ((BeaconTask) ((AtomicReference) state.activeTask).get() == null) {
            ((BeaconSender) state.sender).scheduler.schedule();
        }
    }

    @Override
    public void cancel() {
        // The action runs only for the call that moves the flag from 0 to 1, so repeated calls
        // do not repeat the action.
        if (((StateFlag) this.secondary).compareAndSet(0, 1)) {
            ((CancelAction) this.primary).invoke();
        }
    }

    public DatabaseDto createDatabase(YDSContext context, String databaseName) throws DataSyncException {
        // checkResponse has already thrown for any non-success status. An HTTP 200 here is
        // reported as an existing database, and other success codes return the parsed body.
        ApiResponse response = checkResponse(((DataSyncService) this.primary).createDatabase(context.nameLowerCase(), databaseName));
        if (200 == response.raw.code) {
            throw new DataSyncException(TextUtils2.concat("database '", databaseName, "' already exists"));
        }
        return (DatabaseDto) response.body;
    }

    public void launchUpdate(Object info) {
        // The default mask 3 leaves both the coroutine context and the start mode at their
        // defaults, on the lazily created scope.
        kotlinx.coroutines.BuildersKt.launch$default(((CoroutineScope) ((Lazy) this.primary).getValue()), null, null, new UpdateTask(this, info, null, (byte) 27), 3, null);
    }

    public ApiResponse checkResponse(ApiCall call) {
        try {
            ((DataSyncErrorMapper) this.secondary).getClass();
            try {
                ApiResponse response = call.execute();
                // A non-success status is turned into an exception by
                // DataSyncErrorMapper.throwForResponse.
                if (!response.raw.isSuccessful()) {
                    DataSyncErrorMapper.throwForResponse(response);
                    throw null;
                }
                return response;
            } catch (IOException e) {
                // Transport failures are wrapped as NetworkException, keeping the cause and its
                // message.
                throw new NetworkException(e, e.getMessage());
            }
        } catch (Throwable error) {
            // Every Throwable, including the NetworkException above, is rethrown without being
            // declared or wrapped.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void addKeyListener(String key, PrefListener listener) {
        ((PrefStore) this.primary).addKeyListener(key, listener);
    }

    @Override
    public String getDeviceId() {
        // An identity override from the app settings takes precedence over the analytics SDK.
        IdentityOverride identity = (IdentityOverride) ((AppSettings) ((LazyProvider) this.secondary).get()).identityOverride.getValue();
        String deviceId;
        // If an override exists but its deviceId is null, the method returns null without falling
        // back to the SDK.
        if (identity != null) {
            deviceId = identity.deviceId;
        } else {
            deviceId = AppMetricaYandex.getDeviceId((Context) this.primary);
        }
        if (deviceId != null) {
            return deviceId;
        }
        return null;
    }

    @Override
    public String getUuid() {
        IdentityOverride identity = (IdentityOverride) ((AppSettings) ((LazyProvider) this.secondary).get()).identityOverride.getValue();
        String uuid;
        // Same precedence as getDeviceId: a present override with a null uuid yields null.
        if (identity != null) {
            uuid = identity.uuid;
        } else {
            uuid = AppMetricaYandex.getUuid((Context) this.primary);
        }
        if (uuid != null) {
            return uuid;
        }
        return null;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    public int getItemIndex(int mappedIndex) {
        ArrayList indices = (ArrayList) this.secondary;
        // -1 and indices at or past the list size map to -1. Other negative values reach
        // ArrayList.get and throw IndexOutOfBoundsException.
        if (mappedIndex != -1 && mappedIndex < indices.size()) {
            return ((Number) indices.get(mappedIndex)).intValue();
        }
        return -1;
    }

    public DatabaseDto getDatabase(YDSContext context, String databaseName, boolean autoCreate) {
        DataSyncService api = (DataSyncService) this.primary;
        ApiCall call;
        // autoCreate picks the endpoint variant. Both paths share checkResponse, so failures throw
        // rather than return null.
        if (autoCreate) {
            call = api.getDatabaseInfoAutoCreate(context.nameLowerCase(), databaseName);
        }
        else {
            call = api.getDatabaseInfo(context.nameLowerCase(), databaseName);
        }

        return (DatabaseDto) checkResponse(call).body;
    }

    public void sendPendingBeacons() {
        // The time is sampled once, so every beacon in this pass is aged against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        Iterator iterator = ((BeaconQueue) ((SynchronizedLazy) this.primary).getValue()).iterator();
        while (true) {
            BeaconIterator beacons = (BeaconIterator) iterator;
            if (!beacons.hasNext()) {
                return;
            }
            BeaconRequest request = (BeaconRequest) beacons.next();
            // The pass ends as soon as no task is active in the worker state, leaving the
            // remaining beacons queued.
            if (((AtomicReference) ((BeaconWorkerState) this.secondary).activeTask).get() == null) {
                break;
            }
            // Beacons older than a day are dropped.
            long expiresAt = request.addedAt + 86400000L;
            Uri url = request.url;
            // Example: addedAt 1,000 gives expiresAt 86,401,000. At a current time of 86,401,001
            // the beacon is removed without any send attempt.
            if (expiresAt < currentTimeMillis) {
                Objects.toString(url);
                LogLevel level = LogLevel.ERROR;
                if (LogConfig.enabled) {
                    LogConfig.logDropped();
                }
                beacons.remove();
                continue;
            }
            BeaconLog.debug("SendBeaconWorker", "Trying to send " + url);
            boolean sent = trySend(request);
            BeaconLog.debug("SendBeaconWorker", "Trying to send, result " + sent);
            // Beacons that fail to send stay in the queue for a later pass.
            if (sent) {
                beacons.remove();
            }
        }
    }

    public boolean trySend(BeaconRequest request) {
        Uri url = request.url;
        Map headers = request.headers;
        JSONObject payload = request.payload;
        CookieSnapshot cookies = request.getCookies();
        // Builds the outgoing request from the beacon's url, headers, JSON payload and cookie
        // snapshot.
        BeaconPayload beacon = new BeaconPayload();
        beacon.url = url;
        beacon.headers = headers;
        beacon.body = payload;
        beacon.cookies = cookies;
        ObjectTracker.track();
        url.toString();
        BeaconSender sender = (BeaconSender) ((BeaconWorkerState) this.secondary).sender;
        BeaconLogger logger = sender.logger;
        try {
            BeaconResponse response = sender.client.execute(beacon);
            // A valid response counts as delivered, and callers then remove the beacon.
            if (response.isValid()) {
                BeaconLogger currentLogger = sender.logger;
                BeaconLog.debug("SendBeaconWorker", "Sent url ok " + url);
                return true;
            }
            // Server errors are not retried.
            if (response.getStatusCode() / 100 == 5) {
                BeaconLogger currentLogger = sender.logger;
                BeaconLog.warn("SendBeaconWorker", "Failed to send url " + url + ", but treat as sent.");
                // Example: status 503 gives 503 / 100 == 5 and returns true, so the beacon is
                // removed. Status 404 gives 4 and falls through to false.
                return true;
            }
            BeaconLogger currentLogger = sender.logger;
            BeaconLog.warn("SendBeaconWorker", "Failed to send url " + url);
            return false;
        } catch (IOException e) {
            BeaconLogger currentLogger = sender.logger;
            String message = HashUtils.withPrefix(url, "Failed to send url ");
            if (BeaconLog.isLoggable(LogLevel.ERROR)) {
                LogConfig.error("SendBeaconWorker", message, e);
            }
            return false;
        }
    }

    @Override
    public void setValue(Object value, String key) {
        Boolean flag = (Boolean) value;
        ((PrefStore) this.primary).putBoolean(key, flag);
    }

    @Override
    public Object getValue(String key) {
        PrefReader store = (PrefStore) this.primary;
        // A stored setting wins. Otherwise the forced developer flag or the Boolean default held
        // in secondary decides.
        if (ApplicationUtils.hasSetting(key)) {
            return store.readValue(key);
        }
        // Unboxing secondary throws NullPointerException if no default was supplied and the flag
        // is not forced.
        return DevFlags.isForced() || (Boolean) this.secondary;
    }

    @Override
    public void remove(String key) {
        ApplicationUtils.removeSetting(key);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The unchecked cast lets a checked Throwable escape through a RuntimeException-returning
        // signature, and the method never actually returns.
        throw (T) error;
    }
}
