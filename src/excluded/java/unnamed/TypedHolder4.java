/*
 * Packs many unrelated small roles into one class. Each constructor sets classId and stores the
 * object its role works on in delegate. Each method casts delegate to the type its role needs, so
 * a method may only be called on an instance built for that role. Roles include a timed-task
 * logger, a connection pool holder, one-shot callbacks, a recent list, a URI handler, an SQL error
 * mapper, a clid resolver, a parameter builder and an executor-backed scheduler.
 */
package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.net.Socket;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.common.clid.AppEntryPoint;

public class TypedHolder4 implements Holder2, ParamBuilder, UrlHandler, WidgetUpdateBase, ResourceScheduler, ErrorListener, ActionListener, Listener4 {
    /**
     * Built once in the static block with classId 1 and a nine-element float array as delegate,
     * and named by toString.
     */
    public static final TypedHolder4 bradford;
    public static final DefaultFactory sharedFactory;
    public final byte classId;
    public Object delegate;

    static {
        TypedHolder4 typedHolder4 = new TypedHolder4((byte) 1, false);
        typedHolder4.delegate = new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        Logger6.record();
        bradford = typedHolder4;
        sharedFactory = new DefaultFactory((byte) 1);
    }

    public TypedHolder4(byte b, boolean z) {
        this.classId = b;
    }

    public TypedHolder4(byte classId) {
        this.classId = classId;
        // classId 11 gets a counter starting at zero; every other id gets a logger for this class.
        switch (this.classId) {
            case 11:
                this.delegate = new AtomicInteger(0);
                return;
            default:
                this.delegate = DataSyncLogger.forClass(TypedHolder4.class);
                return;
        }
    }

    /**
     * The initializer is started here, before any caller can await it, and an AppUtils8 instance
     * is installed globally.
     */
    public TypedHolder4(Application application, MetricaInitializer metricaInitializer) {
        this.classId = (byte) 5;
        LocaleUtils2.apply(application);
        SettingsConfig settingsConfig = SettingsProvider.current;
        CompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.delegate = metricaInitializer;
        metricaInitializer.start();
        AppUtils8.instance = new AppUtils8((byte) 2);
    }

    public TypedHolder4(
            final byte classId,
            final Object value
    ) {
        this.classId = classId;
        this.delegate = value;
    }

    public TypedHolder4(SchedulerHandle schedulerHandle, String name, String value) {
        this.classId = (byte) 9;
        SupplierHolder supplierHolder = new SupplierHolder((byte) 0);
        supplierHolder.handle = schedulerHandle;
        supplierHolder.name = name;
        supplierHolder.value = value;
        Logger6.record();
        this.delegate = AppUtils.wrapSupplier(supplierHolder);
    }

    /**
     * Builds a connection pool whose keep-alive is 300,000,000,000 ns, that is five minutes, with
     * a cleanup task named after the client and an empty concurrent queue of connections.
     */
    public TypedHolder4(int kind) {
        this.classId = (byte) 25;
        TaskRunner7 taskRunner7 = TaskRunner7.INSTANCE;
        SocketConnectionPool connectionPool = new SocketConnectionPool();
        connectionPool.kind = (byte) kind;
        connectionPool.keepAliveNanos = 300000000000L;
        connectionPool.queue = taskRunner7.newQueue();
        connectionPool.cleanupTask = new CleanupTask(connectionPool, StringFormat.concat(ListUtils.clientName, " ConnectionPool"));
        connectionPool.connections = new ConcurrentLinkedQueue();
        Logger6.record();
        this.delegate = connectionPool;
    }

    /**
     * The platform's four-argument obtain takes the hierarchical flag third and the selection mode
     * fourth, so type is passed last.
     */
    public static TypedHolder4 obtainCollectionInfo(int rowCount, int columnCount, int type, boolean hierarchical) {
        return new TypedHolder4(
            (byte) 3,
            AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, type)
        );
    }

    /**
     * Logs before and after running the task; the second line adds the milliseconds elapsed since
     * the start time taken before the first log.
     */
    @Override
    public void runTimed(TimedTask timedTask) {
        long nanoTime = System.nanoTime();
        DataSyncLogger logger = (DataSyncLogger) this.delegate;
        logger.debug("started " + timedTask.toString());
        timedTask.run();
        logger.debug("ended " + timedTask.toString() + " (" + JobFactory.elapsedMillis(nanoTime) + "ms)");
    }

    @Override
    public void useShortTimeouts() {
        ServiceRegistry serviceRegistry = (ServiceRegistry) this.delegate;
        ((ThemeHolder) serviceRegistry.themeProvider.get()).mode = "short";
        WidgetState widgetState = (WidgetState) serviceRegistry.widgetStateProvider.get();
        WidgetTimer widgetLogger = widgetState.timer;
        // Without a timer the widget state is simply marked inactive; with one, the timer itself
        // is deactivated.
        if (widgetLogger == null) {
            widgetState.active = false;
        } else {
            widgetLogger.setActive(false);
        }
        ((Tracker2) serviceRegistry.trackerProvider.get()).setMode(2);
        // The binder gets the same short mode as the theme and then applies it, so the mode must
        // be set before apply.
        SettingsBinder binder = (SettingsBinder) serviceRegistry.binderProvider.get();
        binder.mode = "short";
        binder.apply();
    }

    @Override
    public ParamBuilder self() {
        return this;
    }

    @Override
    public boolean handleUri(Uri uri, UriRequest bundle) {
        HandlerDependencies dependencies = (HandlerDependencies) this.delegate;
        SharedStateHolder state = ((ProviderHolder) ((ComponentLambdaFactory) dependencies.first).get()).state;
        // A failure while recording the request origin is swallowed, so the URI is still handled.
        try {
            ((DeviceStore) state.delegate).source = bundle.origin();
        }
        catch (Throwable th) {
        }
        Bundle bundle2 = StateNames.bundleWith(12, "EXTRA_URI_HANDLER_FROM");
        return ((UriHandlerComponent) ((ComponentLambdaFactory) dependencies.second).get()).handle(uri, bundle2).status != UriResult.NOT_HANDLED;
    }

    @Override
    public List getItems() {
        return (EmptyListImpl) this.delegate;
    }

    public void awaitMetricaInit(AwaitRequest request) {
        MetricaInitializer initializer = (MetricaInitializer) this.delegate;
        // Blocks until initialization finishes. The timing is reported only when the gate is open
        // and a client is still held, and clearing the client afterwards makes the report happen
        // once.
        initializer.awaitInit();
        SchedulerHandle scheduler = request.getScheduler();
        if (initializer.initGate.isOpen()) {
            if (initializer.metricaClient != null) {
                ResourceUtils.reportTiming(scheduler, "MetricaInitializerAsyncInit", initializer.metricaClient);
                scheduler.recordDuration("ABRO.MetricaInitializer.AwaitInitializationTime", initializer.metricaClient.elapsedNanos, TimeUnit.NANOSECONDS);
                initializer.metricaClient = null;
            }
        }
    }

    @Override
    public ParamBuilder getDelegate() {
        return ((ServiceRegistry) this.delegate).paramBuilder;
    }

    public void handleHttpError(Throwable th, RequestInfo requestInfo) {
        HttpStatusException httpStatusException = th instanceof HttpStatusException ? (HttpStatusException) th : null;
        if (httpStatusException != null) {
            int statusCode = httpStatusException.code;
            // Only 4xx and 5xx statuses other than 401 are reported: a 404 or 500 is, a 401 or 302
            // is not, and errors that are not HttpStatusException are ignored.
            if (400 <= statusCode && statusCode < 600 && !(statusCode == 401)) {
                ((ErrorReporter) this.delegate).report(requestInfo, null, th);
            }
        }
    }

    public void flush() {
        ((ViewConnector) ((WeakViewRef) this.delegate).get()).attach();
    }

    public void commit() {
        ((ViewConnector) ((WeakViewRef) this.delegate).get()).detach();
    }

    public void touchRecent(Object value) {
        // Moves the value to the front, adding it if absent, so the list runs from most to least
        // recently touched; remove takes out only the first equal element.
        LinkedList recent = (LinkedList) this.delegate;
        recent.contains(value);
        recent.remove(value);
        recent.addFirst(value);
    }

    public boolean tryAttach(AuthCallback callback) {
        // Attaches the callback when none is held; a null callback also replaces the current one,
        // which detaches it. Otherwise it keeps the current callback and returns false.
        if (this.delegate == null || callback == null) {
            this.delegate = callback;
            return true;
        }
        return false;
    }

    public void evictIdleConnections() {
        SocketConnectionPool pool = (SocketConnectionPool) this.delegate;
        Iterator iterator = pool.connections.iterator();
        while (iterator.hasNext()) {
            Socket socketToClose;
            PooledConnection connection = (PooledConnection) iterator.next();
            // The empty-calls check, the removal and the retired flag happen together under the
            // connection's lock, and the socket is closed only after that lock is released.
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove();
                    connection.retired = true;
                    socketToClose = connection.socket;
                } else {
                    socketToClose = null;
                }
            }
            if (socketToClose != null) {
                ListUtils.closeQuietly(socketToClose);
            }
        }
        if (pool.connections.isEmpty()) {
            pool.queue.cancelAll();
        }
    }

    public void cancel(TurboAppError turboAppError) {
        AuthCallback callback = (AuthCallback) this.delegate;
        // One-shot: once the error is delivered the callback is dropped, so later cancel or
        // deliverSuccess calls do nothing.
        if (callback == null) {
            return;
        }
        callback.onError(turboAppError);
        this.delegate = null;
    }

    @Override
    public void reset() {
    }

    public void throwMappedSqlException(ContentValues values, SQLException e, String table, String whereClause, String[] whereArgs) {
        Throwable cause = e.getCause();
        // Always throws. Without a cause, the generic mapped exception carries every argument.
        if (cause == null) {
            throw new MappedException(values, e, table, whereClause, whereArgs);
        }
        // The cause's message is matched against the stored pattern; no match gives a mapped
        // exception with only the table and the original error.
        Matcher matcher = ((Pattern) this.delegate).matcher(cause.getMessage());
        if (!matcher.find()) {
            throw new MappedException(table, e);
        }
        // The first capture group is turned into a type code and then into a violation type; 0, 1
        // and 2 choose a specific exception, and any other value falls through to the last throw.
        int type = JsonListReader.typeOf(matcher.group(1));
        int violationType = CommonUtils5.decrementNonZero(type);
        switch (violationType) {
            case 0:
                throw new MappedException(table, values);
            case 1:
                throw new MappedException(table, whereClause, whereArgs);
            case 2:
                throw new ConflictSqlException(values, null, table, whereClause, whereArgs);
        }
        throw new MappedException(values, table, whereClause, whereArgs);
    }

    @Override
    public void onEvent(Event2 event, EventMeta meta) {
    }

    @Override
    public void schedule(String name) {
        ResourceThreads.ensureInitialized();
        ScheduledTask task = new ScheduledTask((byte) 0, name);
        ThreadChecker checker = ResourceThreads.checker;
        // When the checker is enabled and this is its thread, the task runs inline instead of
        // going through the executor.
        if (checker.isEnabled() && checker.isCurrentThread()) {
            task.call();
            return;
        }
        // Otherwise the caller waits up to 2000 ms, and invokeAll cancels the task if it has not
        // finished by then.
        try {
            ((ExecutorService) this.delegate).invokeAll((Collection) Collections.singletonList(task), 2000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void deliverSuccess(Object result) {
        AuthCallback callback = (AuthCallback) this.delegate;
        if (callback == null) {
            return;
        }
        callback.onSuccess(result);
        this.delegate = null;
    }

    @Override
    public SearchWidgetController getLogger() {
        return ((ServiceRegistry) this.delegate).controller;
    }

    @Override
    public Object resolveClid() {
        ClidResolver clidProvider = (ClidResolver) this.delegate;
        ClidValue cached = clidProvider.cachedClid;
        String clid;
        // The condition assigns clid from the cached value only when a cache exists, and keeps it
        // when it is valid. Otherwise clid comes from the resolver for a value built from the
        // entry point, and it may be null.
        if (cached == null || !ResultUtils.isValid(clid = cached.value)) {
            AppEntryPoint entryPoint = clidProvider.getClidManager().entryPoint;
            ClidValue.fromEntryPoint(entryPoint);
            ClidValue clidValToCheck = ClidValue.fromEntryPoint(entryPoint);
            clid = clidProvider.clidFor(clidValToCheck);
            if (clid != null) {
                clidValToCheck.toString();
            }
        }
        if (clid != null) {
            return clid;
        }
        // Until resolveOrFetch has run, the manager is not queried and null is returned.
        if (!clidProvider.fetched) {
            return null;
        }
        try {
            // lets the checked InterruptedException be caught below
            if (false) {
                throw (InterruptedException) null;
            }
            ClidManager clidManager = clidProvider.getClidManager();
            Object activeClid;
            // An AssertionError from the manager resets the clid to the fallback value, and the
            // query is retried once; a second error propagates.
            try {
                activeClid = clidManager.getActiveClid(clidManager.entryPoint, 2);
            }
            catch (AssertionError error) {
                clidProvider.updateClid(ClidValue.FALLBACK);
                activeClid = clidManager.getActiveClid(clidManager.entryPoint, 2);
            }
            return activeClid;
        }
        catch (InterruptedException exception) {
            new RuntimeException("InterruptedException does not expected in a non first call of getClidManager().getActiveClid()", exception);
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public Object resolveOrFetch() {
        ClidResolver clidProvider = (ClidResolver) this.delegate;
        ClidValue cached = clidProvider.cachedClid;
        String clid;
        if (cached == null || !ResultUtils.isValid(clid = cached.value)) {
            AppEntryPoint entryPoint = clidProvider.getClidManager().entryPoint;
            ClidValue.fromEntryPoint(entryPoint);
            ClidValue clidValToCheck = ClidValue.fromEntryPoint(entryPoint);
            clid = clidProvider.clidFor(clidValToCheck);
            if (clid != null) {
                clidValToCheck.toString();
            }
        }
        if (clid != null) {
            return clid;
        }
        ClidManager clidManager = clidProvider.getClidManager();
        Object activeClid;
        try {
            activeClid = clidManager.getActiveClid(clidManager.entryPoint, 2);
        }
        catch (AssertionError error) {
            clidProvider.updateClid(ClidValue.FALLBACK);
            activeClid = clidManager.getActiveClid(clidManager.entryPoint, 2);
        }
        // Marks the manager as queried, which lets later resolveClid calls ask it too.
        clidProvider.fetched = true;
        return activeClid;
    }

    @Override
    public SearchWidgetController getStatistics() {
        return ((ServiceRegistry) this.delegate).controller;
    }

    @Override
    public String toString() {
        switch (this.classId) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    @Override
    public SearchWidgetController getConfig() {
        return ((ServiceRegistry) this.delegate).controller;
    }

    @Override
    public WidgetUpdateBase putParam(String key, String value) {
        ((Map) ((SearchBarController) this.delegate).params).put(key, value);
        return this;
    }

    @Override
    public ParamBuilder asSelf() {
        return this;
    }

    public void dispatch(ResourceState state, RequestContext3 context) {
        DispatchJob job = new DispatchJob((byte) 1);
        job.state = state;
        job.context = context;
        job.owner = this;
        Logger6.record();
        // The job is handed to the main-thread helper before the task lookup. The tracker action
        // then runs blocking on the calling thread, and only when a task was found.
        AppUtils.runOnMainThreadOrPost(job, 6);
        BrowserRuntime runtime = (BrowserRuntime) this.delegate;
        ListPair taskInfo = BrowserRuntime.findTask(state, context);
        if (taskInfo != null) {
            DebugTracker session = runtime.tracker;
            session.getClass();
            SharedUtils2.runBlocking(new ActionRunnable(session, taskInfo, null, (byte) 11));
        }
    }
}
