/*
 * Runs a one-time upgrade of a file-backed dashboard cache, tracking progress in a preference. It
 * also offers a single-use suspending wait for a transition. runOnce guards migrateDashboardCache,
 * which walks numbered migration steps up to version 2 and records each one. awaitTransition
 * suspends its caller until a TransitionRunner, started through runOnDispatcher, resumes it. The
 * untyped fields hold different things per role: the four-argument constructor fills them for
 * migration, while awaitTransition expects guard to hold an AtomicBoolean.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DashboardMigrator {
    public Object storage;
    public Object migrations;
    /**
     * Volatile so that the unlocked first check in runOnce sees a true written by another thread.
     */
    public volatile boolean migrated;
    public Object guard;

    public DashboardMigrator() {
    }

    /**
     * guard receives the logger, so an instance built here can serve migration but not
     * awaitTransition, which casts guard to AtomicBoolean.
     */
    public DashboardMigrator(PreferencesStore preferences, FileStorage storage, ComponentLambdaFactory migrations, DashboardCacheLogger logger) {
        this.storage = storage;
        this.migrations = migrations;
        this.guard = logger;
    }

    public static void runOnDispatcher(CoroutineContext coroutineContext, Function0 function0) {
        eff dispatchers = eff.a;
        t0c dispatcher = ext.a.e0();
        // When b0 is true for the context, function0 is wrapped in a HandlerTask and handed to Y.
        // Otherwise it runs at once on the calling thread.
        if (dispatcher.b0(coroutineContext)) {
            HandlerTask handlerTask = new HandlerTask((byte) 4);
            handlerTask.block = function0;
            Logger6.mark();
            dispatcher.Y(coroutineContext, handlerTask);
            return;
        }
        function0.invoke();
    }

    public void runOnce() {
        if (this.migrated) {
            return;
        }
        // The check is repeated under the lock so that two threads passing the first check don't
        // both migrate. migrated is set only after migrateDashboardCache returns, so a throw
        // leaves it false and a later call tries again.
        synchronized (this) {
            if (this.migrated) {
                return;
            }
            migrateDashboardCache();
            this.migrated = true;
        }
    }

    public void migrateDashboardCache() {
        boolean hasPref = Prefs.hasPref("dashboard_file_storage_version");
        boolean b = ((FileStorage) this.storage).getFile("searchapp_dashboard.cells").exists();
        // Neither the version preference nor the cells file exists, so version 2 is recorded
        // directly and no step runs.
        if (!hasPref && !b) {
            SharedPreferences.Editor prefsEditor = Prefs.getPrefsEditor();
            prefsEditor.putInt("dashboard_file_storage_version", 2);
            prefsEditor.commit();
            return;
        }
        // Steps run from the stored version plus one up to 2. For example, an existing cells file
        // without a preference reads as version 1, so only step 2 runs. A stored 0 would run steps
        // 1 and 2.
        int intPref = Prefs.getIntPref("dashboard_file_storage_version", 1);
        if (intPref < 2) {
            MigrationRegistry registry = (MigrationRegistry) ((ComponentLambdaFactory) this.migrations).get();
            int i = intPref + 1;
            if (i <= 2) {
                while (true) {
                    try {
                        // Each step number is looked up in registry.migrations and its factory is
                        // invoked for the Migration. A missing entry is reported through
                        // DebugChecks.fail.
                        Function0 function0 = (Function0) registry.migrations.get(i);
                        Migration migration;
                        if (function0 == null || (migration = (Migration) function0.invoke()) == null) {
                            DebugChecks.fail(i, "No migration found for ");
                            migration = null;
                        }
                        migration.migrate();
                    } catch (Exception e) {
                        ((DashboardCacheLogger) this.guard).getClass();
                        String message = e.getMessage();
                        if (message == null) {
                            message = "Failed to migrate dashboard cache";
                        }
                        ErrorParamsLambda withParam = new ErrorParamsLambda((byte) 1);
                        withParam.target = e;
                        Logger6.mark();
                        AdLogger.logError("browser", "dashboard_migrate_cache_error", message, null, withParam);
                        AudioLogger.onFailure();
                    }
                    // The version is committed after every step, whether the step finished or
                    // threw an Exception. A failed step is therefore logged and not retried, and
                    // an interrupted run resumes at the next step.
                    SharedPreferences.Editor prefsEditor2 = Prefs.getPrefsEditor();
                    prefsEditor2.putInt("dashboard_file_storage_version", i);
                    prefsEditor2.commit();
                    if (i == 2) {
                        return;
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    public Object awaitTransition(TransitionBlock block, ContinuationFrame continuation) {
        // compareAndSet lets only the first call through; any later call goes to Logger3.fail and
        // returns null.
        if (((AtomicBoolean) this.guard).compareAndSet(false, true)) {
            CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellableContinuation.initCancellability();
            TransitionRunner runner = new TransitionRunner();
            runner.owner = this;
            runner.continuation = cancellableContinuation;
            runner.block = block;
            Logger6.mark();
            PreDrawListenerAction preDrawListenerAction = new PreDrawListenerAction((byte) 0);
            preDrawListenerAction.host = runner;
            Logger6.mark();
            runOnDispatcher(cancellableContinuation.getContext(), preDrawListenerAction);
            DispatchFunction1 dispatchFunction1 = new DispatchFunction1((byte) 2);
            dispatchFunction1.target = runner;
            Logger6.mark();
            cancellableContinuation.invokeOnCancellation(dispatchFunction1);
            // While the continuation is still pending, getResult yields COROUTINE_SUSPENDED, which
            // is passed up so the caller suspends. Otherwise the continuation has already
            // completed and Unit is returned.
            Object q = cancellableContinuation.getResult();
            if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return q;
            }
            return Unit.INSTANCE;
        }
        Logger3.fail("AwaitableTransition can only run once");
        return null;
    }
}
