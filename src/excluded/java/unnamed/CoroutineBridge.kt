/*
 * Bridges suspending callers to callback-based background work. Each suspend method wraps its
 * continuation in a OneShotContinuation inside a ResumeTask with a result mapper, fills a task
 * object with the session, its inputs and that callback, then hands it to an executor, TaskRunner
 * or CoroutineLauncher. The caller stays suspended until the callback completes the continuation,
 * and the method returns the CallResult's value. Every suspending method shares the session field,
 * so it must be assigned first.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.AbstractExecutorService

class CoroutineBridge {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * suspend method needs it set; createBuilder never reads it.
     */
    lateinit var session: PaymentSdkController

    suspend fun runOnScope(request: AuthorizationUid): Any? {
        return suspendCancellableCoroutine<CallResult> { continuation ->
            val resumeTask = ResumeTask(OneShotContinuation(continuation), IdentityFunction.identity, 11.toByte())
            // Both casts throw ClassCastException before anything is launched if the session's api
            // or defaultSettings are not of these types.
            CoroutineLauncher.launch(
                session.api as TaskScope,
                (session.defaultSettings as PassportApiFactory).provider,
                null,
                CheckoutActivityLauncher(session, request, resumeTask, null, 11.toByte()),
                2
            )
        }.value
    }

    suspend fun submitNamedTask(context: AuthorizationUid, login: String, token: String): Any? {
        return suspendCancellableCoroutine<CallResult> { continuation ->
            val callback = ResumeTask(OneShotContinuation(continuation), NamedTaskFactory.instance, 11.toByte())
            val task = SessionTask(0.toByte())
            task.session = session
            task.request = context
            task.first = login
            task.second = token
            task.callback = callback
            CallTracker.mark()
            // This path goes through TaskRunner rather than the shared BackgroundExecutor used by
            // the other submit methods.
            TaskRunner.start(task, 6)
        }.value
    }

    suspend fun submitPairTask(context: AuthorizationUid, viewInfo: AuthorizationUid): Any? {
        return suspendCancellableCoroutine<CallResult> { continuation ->
            val callback = ResumeTask(OneShotContinuation(continuation), IdentityFunction.identity, 11.toByte())
            val executor: AbstractExecutorService = BackgroundExecutor.executor
            val task = PairTask(18.toByte())
            task.session = session
            task.viewInfo = viewInfo
            task.context = context
            task.callback = callback
            CallTracker.mark()
            // mark is called before submission here, as on every submit path.
            executor.submit(task)
        }.value
    }

    suspend fun submitNamedCall(context: AuthorizationUid, label: String, name: String): Any? {
        return suspendCancellableCoroutine<CallResult> { continuation ->
            val callback = ResumeTask(OneShotContinuation(continuation), IdentityFunction.identity, 11.toByte())
            val executor: AbstractExecutorService = BackgroundExecutor.executor
            // This uses the same SessionTask type as submitNamedTask, but with a different
            // constructor byte, and is dispatched through BackgroundExecutor instead of
            // TaskRunner.
            val task = SessionTask(1.toByte())
            task.first = label
            task.second = name
            task.session = session
            task.request = context
            task.callback = callback
            CallTracker.mark()
            executor.submit(task)
        }.value
    }

    suspend fun submitFlush(): Any? {
        return suspendCancellableCoroutine<CallResult> { continuation ->
            val callback = ResumeTask(OneShotContinuation(continuation), IdentityFunction.identity, 11.toByte())
            val executor: AbstractExecutorService = BackgroundExecutor.executor
            // This takes no request input, so only the session and the callback are set before
            // submission.
            val pair = FlushPair(4.toByte())
            pair.session = session
            pair.callback = callback
            CallTracker.mark()
            executor.submit(pair)
        }.value
    }

    fun createBuilder(): AuthorizationApiSettings {
        // This runs synchronously: it returns a new settings object without suspending or touching
        // the session.
        val settings = AuthorizationApiSettings()
        CallTracker.mark()
        return settings
    }

    suspend fun submitWork(context: AuthorizationUid): Any? {
        return suspendCancellableCoroutine<CallResult> { continuation ->
            val resumeTask = ResumeTask(OneShotContinuation(continuation), SubviewRemovalTarget.instance, 11.toByte())
            val executor: AbstractExecutorService = BackgroundExecutor.executor
            val task = WorkTask(2.toByte())
            task.callback = resumeTask
            task.session = session
            task.context = context
            CallTracker.mark()
            executor.submit(task)
        }.value
    }
}
