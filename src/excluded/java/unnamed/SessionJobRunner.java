/*
 * Runs one session job at a time for suspending callers. launchAndAwait starts a
 * SessionProcessBlock in scope unless the stored job is still active, then suspends until that job
 * completes.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class SessionJobRunner {
    public SessionStore store;
    public SessionGateway gateway;
    public SessionCache cache;
    public SessionData session;
    public JobScope scope;
    public SessionQueue queue;
    public SessionClient client;
    public SessionConverter converter;
    public SessionDispatcher dispatcher;
    public SessionChannel channel;
    public SessionTracker tracker;
    public SessionMonitor monitor;
    public SessionCoordinator coordinator;
    public SessionStateFlow banner;
    public SessionStateFlow pendingState;
    public ReentrantLock lock;
    public SessionJob activeJob;

    /**
     * A caller that arrives while a job is active joins that job, so its own str is not used.
     * Returns COROUTINE_SUSPENDED while waiting and Unit otherwise.
     */
    public final Object launchAndAwait(String str, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        SessionJob job;
        try {
            // Reuse the running job if there is one, otherwise start a new one
            job = this.activeJob;
            if (job == null || !job.isActive()) {
                job = CoroutineLauncher.launchJob(this.scope, null, null, new SessionProcessBlock(this, str, null, (byte) 1), 3);
                this.activeJob = job;
            }
        } finally {
            // The lock covers only the check and the launch. join happens outside it, so other
            // callers are not blocked while this one waits.
            reentrantLock.unlock();
        }
        Object result = job.join(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
