package unnamed;

import androidx.core.graphics.ColorUtils;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Coroutine helpers that the renaming put under one name: scopes of a context, child scopes,
 * cancelling and checking scopes, launching, delays, dispatch, channels and shared flows.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    // Scopes.
    public static CoroutineScope createScope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
    public static CoroutineScope scopeOf(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
    public static CoroutineScope scope(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }
    public static CoroutineScope create(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    /** A scope on the main thread whose children fail alone. */
    public static CoroutineScope newScope() {
        return CoroutineScopeKt.MainScope();
    }

    /** The scope's context with more elements (a dispatcher, a job) added. */
    public static CoroutineScope plus(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    public static CoroutineScope plusContext(CoroutineScope scope, CoroutineContext context) {
        return plus(scope, context);
    }

    public static CoroutineScope scopeWith(CoroutineScope scope, CoroutineContext context) {
        return plus(scope, context);
    }

    /** A scope under the parent's job, on the given context: cancelled with the parent, failing alone. */
    public static CoroutineScope childScope(CoroutineScope parent, CoroutineContext context) {
        Job parentJob = parent.getCoroutineContext().get(Job.Key);
        return CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(SupervisorKt.SupervisorJob(parentJob)).plus(context));
    }

    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static void ensureActive(CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }

    // Launching and suspending.
    /** Launches the block in the scope; bit 1 of mask leaves the context to the scope's own, bit 2 the start to the default. */
    public static Job launch(int mask, CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** Runs the block in a scope of its own that waits for the block's children. */
    public static Object withScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static boolean needsDispatch(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable task) {
        dispatcher.dispatch(context, task);
    }

    // Channels and flows.
    /** A channel of the capacity; bits 2 and 4 of mask leave the overflow policy and the undelivered handler to the defaults. */
    public static <T> Channel<T> createChannel(int capacity, int mask, Object unused) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** The flow shared in the scope, started as told, replaying the last replay values. */
    public static <T> SharedFlow<T> share(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, int replay) {
        return FlowKt.shareIn((Flow<T>) flow, scope, started, replay);
    }

    /** Whether a theme's colour is dark, so that light content goes on it. */
    public static boolean isDarkTheme(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    // Collections.
    public static Object[] collectionToArray(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArrayInto(Collection<?> collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
