/*
 * Implements SessionRepository by running each suspending operation on
 * WorkDispatchers.background() through Coroutines.withContext, passing the caller's continuation
 * along. Most operations build a SessionTask, or a variant that also carries one argument, from
 * this repository and a byte code; runSetup, runTask0Alt and runOnDispatcher use other task
 * classes. Methods that return Unit pass COROUTINE_SUSPENDED back unchanged and otherwise drop the
 * task's value, while the rest return whatever withContext returns. getState and getSettings read
 * fields directly, and the two offset getters block the calling thread on StorageRunner.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.EnumSet;

import kotlin.Unit;

public final class SessionRepositoryImpl implements SessionRepository {
    public ConfigStore configStore;
    public FlagStore flagStore;
    public EnumSet enabledFlags;
    public TimeProvider timeProvider;
    public SessionCache cache;
    /**
     * While this is null, getCachedOffset falls back to a blocking storage query on every call.
     */
    public Long cachedOffset;
    public SettingsStorage settingsStorage;
    public SessionLogger logger;
    public SessionState state;

    /**
     * Code 1 SessionTask; the value returned is either COROUTINE_SUSPENDED or the task's own
     * result, which the caller receives as is.
     */
    @Override
    public final Object runTask1(SuspendContinuation block) {
        final byte value = 1;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        return Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
    }

    /**
     * Code 6 SessionTask, run for its effect only; its value is replaced by Unit.
     */
    @Override
    public final Object runTask6(TaskContinuation other) {
        final byte value = 6;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, other);
        // COROUTINE_SUSPENDED has to go back unchanged so the caller suspends and is resumed later
        // with the real outcome; turning it into Unit would let the caller carry on before the
        // task has finished.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * A plain field read with no dispatcher switch, so it returns null if state was never
     * assigned.
     */
    @Override
    public final SessionState getState() {
        return this.state;
    }

    /**
     * Code 3 BooleanArgTask carrying betaOrNot; runTask3 also uses code 3, but with SessionTask,
     * so the code alone does not tell the two operations apart.
     */
    @Override
    public final Object runTaskWithArg3(boolean betaOrNot, SuspendContinuation block) {
        final byte value = 3;
        final BooleanArgTask taskBase;
        taskBase = new BooleanArgTask(this, betaOrNot, null, value);
        return Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
    }

    /**
     * Code 22 ArgTask carrying the event, with the same suspension handling as runTask6.
     */
    @Override
    public final Object runTask22(SessionEvent other, EventContinuation block) {
        final byte value = 22;
        final ArgTask taskBase = new ArgTask(this, other, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 9 SessionTask; its value is discarded.
     */
    @Override
    public final Object runTask9(TaskContinuation arg) {
        final byte value = 9;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, arg);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 11 SessionTask; its value is discarded.
     */
    @Override
    public final Object runTask11(TaskContinuation arg) {
        final byte value = 11;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, arg);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 10 SessionTask; its value is discarded.
     */
    @Override
    public final Object runTask10(TaskContinuation arg) {
        final byte value = 10;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, arg);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * SessionSetupTask takes no byte code; otherwise it is handled like the coded tasks that
     * return Unit.
     */
    @Override
    public final Object runSetup(TaskContinuation block) {
        final SessionSetupTask taskBase;
        taskBase = new SessionSetupTask(this, null);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the others, this runs a code 0 StorageTask built from settingsStorage instead of this
     * repository, under StorageRunner.context() instead of the background dispatcher, and returns
     * its value unchanged.
     */
    @Override
    public final Object runOnDispatcher(StorageContinuation action) {
        SettingsStorage settingsStorage = this.settingsStorage;
        final var task = new StorageTask(settingsStorage, null, (byte) 0);
        return Coroutines.withContext(StorageRunner.context(), task, action);
    }

    /**
     * Code 3 SessionTask whose value is returned to the caller unchanged.
     */
    @Override
    public final Object runTask3(QueryContinuation other) {
        final byte value = 3;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        return Coroutines.withContext(WorkDispatchers.background(), taskBase, other);
    }

    /**
     * Code 7 SessionTask; its value is discarded.
     */
    @Override
    public final Object runTask7(SuspendContinuation block) {
        final byte value = 7;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 17 LongArgTask carrying timeout; its value is discarded.
     */
    @Override
    public final Object runTask17(long timeout, SuspendContinuation block) {
        final byte value = 17;
        final LongArgTask taskBase = new LongArgTask(this, timeout, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 0 SessionTask; runTask0Alt also uses code 0, but with SessionJob.
     */
    @Override
    public final Object runTask0(ResetContinuation block) {
        final byte value = 0;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns cachedOffset when it is present; otherwise it runs a code 0 StorageQuery and blocks
     * until that query answers. The answer is not written back to cachedOffset, so every call made
     * while the field is null repeats the query.
     */
    @Override
    public final long getCachedOffset() {
        Long l = this.cachedOffset;
        if (l != null) {
            return l.longValue();
        }
        var operation = new StorageQuery((byte) 0);
        operation.storage = settingsStorage;
        Logger6.store();
        // The query's value must be a Number: any other type throws ClassCastException, and null
        // throws NullPointerException at longValue.
        var result = (Number) StorageRunner.runBlocking(operation);
        return result.longValue();
    }

    /**
     * Always runs a code 1 StorageQuery and blocks for its value, without consulting cachedOffset.
     */
    @Override
    public final long computeOffset() {
        var operation = new StorageQuery((byte) 1);
        operation.storage = settingsStorage;
        Logger6.store();
        var result = (Number) StorageRunner.runBlocking(operation);
        return result.longValue();
    }

    /**
     * Code 8 SessionTask whose value is returned unchanged.
     */
    @Override
    public final Object runTask8(SuspendContinuation block) {
        final byte value = 8;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        return Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
    }

    /**
     * Code 5 SessionTask; its value is discarded.
     */
    @Override
    public final Object runTask5(TaskContinuation other) {
        final byte value = 5;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, other);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads settings straight from settingsStorage; a null settingsStorage throws
     * NullPointerException.
     */
    @Override
    public final SessionSettings getSettings() {
        return settingsStorage.settings;
    }

    /**
     * Uses the same code 0 as runTask0 but with SessionJob as the task class; its value is
     * discarded.
     */
    @Override
    public final Object runTask0Alt(ResetContinuation block) {
        final var task = new SessionJob(this, null, (byte) 0);
        Object result = Coroutines.withContext(WorkDispatchers.background(), task, block);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 24 ArgTask carrying the update; runTask23 uses the same class with code 23 and a
     * request.
     */
    @Override
    public final Object runTask24(SessionUpdate block, UpdateContinuation other) {
        final byte value = 24;
        final ArgTask taskBase = new ArgTask(this, block, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, other);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 2 SessionTask whose value is returned unchanged.
     */
    @Override
    public final Object runTask2(TaskContinuation other) {
        final byte value = 2;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        return Coroutines.withContext(WorkDispatchers.background(), taskBase, other);
    }

    /**
     * Code 4 SessionTask whose value is returned unchanged.
     */
    @Override
    public final Object runTask4(TaskContinuation other) {
        final byte value = 4;
        final SessionTask taskBase;
        taskBase = new SessionTask(this, null, value);
        return Coroutines.withContext(WorkDispatchers.background(), taskBase, other);
    }

    /**
     * Code 23 ArgTask carrying the request; its value is discarded.
     */
    @Override
    public final Object runTask23(SessionRequest block, UpdateContinuation other) {
        final byte value = 23;
        final ArgTask taskBase = new ArgTask(this, block, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, other);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Code 19 StateArgTask carrying the new state; its value is discarded.
     */
    @Override
    public final Object runTask19(StateTransition newState, SuspendContinuation block) {
        final byte value = 19;
        final StateArgTask taskBase;
        taskBase = new StateArgTask(this, newState, null, value);
        Object result = Coroutines.withContext(WorkDispatchers.background(), taskBase, block);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
