/*
 * Serializes binding work for a Div2View: tasks go into a lock-guarded FIFO queue, at most one of
 * them is currentTask at a time, and drain hands that task to the binding executor or, for a
 * DeferredTask, posts it to the main thread. Keyed tasks coalesce, because a new task removes an
 * older queued task that has the same key. Completion goes through finishTask or completeCurrent,
 * which clear currentTask and poll the next task; the polled task is then drained outside lock.
 * clearStaleTasks bumps generation and drops tasks whose owner is cancelled. runWithPolicy
 * decides, on the main thread, whether a block runs now under a ThreadLock or is rejected,
 * deferred or queued.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import java.util.ArrayDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

/**
 * This class handles binding tasks: queue, execution, cancellation and synchronization.
 */
class Div2BindingQueue(
    val divView: Div2View,
    val threadState: ThreadState,
    val executor: BindingExecutor
) {

    /**
     * Checked together with the executor's current thread in isOnBindingThread.
     */
    var running = false
    /**
     * The one task taken from the queue and not yet completed; while it is non-null pollNext
     * returns null, so tasks never overlap.
     */
    var currentTask: BindingTask? = null
    /**
     * Set while a deferred task is running on the UI thread; tryCancel refuses to cancel while it
     * is true, and it is cleared wherever currentTask is cleared.
     */
    var paused = false
    /**
     * Collected errors, flushed to divView.logError each time clearStaleTasks runs.
     */
    val errorLog = UnsortedArrayHolderDispatcher(0).also {
        it.items = LinkedHashMap()
        Logger6.ensureInitialized()
    }
    /**
     * Callbacks stored by runOnUi when it is called on the binding thread.
     */
    val uiCallbacks = mutableListOf<() -> Any?>()

    // Synchronized access
    val lock = Any()
    val taskQueue = ArrayDeque<BindingTask>()
    /**
     * Maps each coalesce key to the newest task queued with that key.
     */
    val keyedTasks: LinkedHashMap<Any, BindingTask> = linkedMapOf()
    /**
     * Bumped by clearStaleTasks; each task records the value at creation so isValid can tell
     * whether the task predates the last clear.
     */
    val generation = AtomicInteger()

    fun addTask(task: BindingTask) {
        // Queue changes and polling happen under lock, while drain runs after the lock is released
        // so executor calls are not made while holding it.
        val runAhead = synchronized(lock) {
            val key = task.key
            if (key != null) {
                // Example: adding B with key k while A with key k is queued removes A, so only B
                // runs; if A is already currentTask it is not in the queue and keeps running.
                val prev = keyedTasks.put(key, task)
                if (prev != null) {
                    taskQueue.remove(prev) // Remove stale task.
                }
            }
            taskQueue.addLast(task)
            // Returns non-null only when no task is current, so an idle queue starts the new task
            // at once.
            pollNext()
        }
        if (runAhead != null) {
            drain(runAhead)
        }
    }

    fun clearStaleTasks() {
        // Incrementing first makes tasks created earlier fail the generation check in isValid.
        generation.incrementAndGet()

        errorLog.dispatch(divView::logError)

        val runAhead = synchronized(lock) {
            // Cancelled tasks are dropped from both the queue and the key map so a later key
            // lookup does not find them.
            taskQueue.removeIf { it.owner.cancelled }
            keyedTasks.values.removeIf { it.owner.cancelled }
            currentTask?.let {
                // The current task is released only if tryCancel succeeds; otherwise it stays
                // current and finishes normally.
                if (tryCancel(it)) {
                    currentTask = null
                    paused = false
                }
            }
            pollNext()
        }
        if (runAhead != null) {
            drain(runAhead)
        }
    }

    /**
     * Closes the thread lock and completes the task in finally, so the queue moves on even if
     * onFinish throws; the lock is closed before the next task is polled.
     */
    fun finishTask(task: BindingTask, lock: ThreadLock, onFinish: TaskBody?) {
        try {
            onFinish?.run(BindingContext(divView))
        } finally {
            lock.close()
            val runAhead = completeCurrent(task)
            if (runAhead != null) {
                drain(runAhead)
            }
        }
    }

    /**
     * On the UI thread the thread lock is tried directly; on other threads it is tried only when
     * nothing is current or queued, so a caller cannot get ahead of pending tasks.
     */
    fun tryAcquireLock(): ThreadLock? {
        val current = Thread.currentThread()
        if (synchronized<Boolean>(this.threadState.lock) { this.threadState.uiThread === current }) {
            return threadState.tryAcquire()
        }
        return synchronized(lock) {
            if (currentTask == null && taskQueue.isEmpty()) threadState.tryAcquire() else null
        }
    }

    fun isOnBindingThread(): Boolean {
        return Thread.currentThread() === executor.currentThread() && running
    }

    fun isValid(task: BindingTask): Boolean {
        // Example: a task whose owner is cancelled, created at generation 3, stays valid while
        // generation is 3 and becomes invalid once clearStaleTasks raises it to 4.
        return !task.owner.cancelled || generation.get() == task.generation
    }

    fun runOnUi(scope: TaskScope, callback: () -> Any?) {
        // On the binding thread the callback is only stored; on other threads it is queued as a
        // BindRequest with the given scope.
        if (isOnBindingThread()) {
            uiCallbacks.add(callback)
        } else {
            enqueue(
                this@Div2BindingQueue,
                scope,
                callback = BindingQueueAction(this@Div2BindingQueue, callback, 9)
            )
        }
    }

    fun completeCurrent(task: BindingTask): BindingTask? {
        return synchronized(lock) {
            // Only the task that is still current can clear currentTask, so a late completion for
            // a replaced task does not end its successor.
            if (currentTask === task) {
                currentTask = null
                paused = false
                pollNext()
            } else {
                null
            }
        }
    }

    /** Runs a deferred task on the UI thread once the lock can be taken. */
    fun runDeferredTask(task: DeferredTask) {
        // Set as paused to avoid cancelling while running.
        synchronized(lock) {
            // A task that is no longer current, for example one cancelled by clearStaleTasks, is
            // dropped.
            if (currentTask !== task) {
                return
            }
            paused = true
        }

        // An invalid task is completed without running its body.
        if (!isValid(task)) {
            val runAhead = completeCurrent(task)
            if (runAhead != null) {
                drain(runAhead)
            }
            return
        }

        val threadLock = threadState.tryAcquire()
        // If the lock is busy, paused is cleared so the task may be cancelled in the meantime, and
        // the attempt is retried 16 ms later on the main handler.
        if (threadLock == null) {
            synchronized(lock) {
                if (currentTask === task) {
                    paused = false
                }
            }
            // Work in progress. Schedule one more step.
            UiThreadRunner.VARIANT_5.lockAndRun()

            val doit1Big = DispatchRunnable8(this@Div2BindingQueue, task, 7)
            MainThreadHandler.mainHandler.postDelayed(doit1Big, 16)
        } else {
            try {
                val callback = task.call as BindingCall
                callback.invoke()
            } finally {
                // The lock taken above is closed by finishTask even if the body throws.
                finishTask(task, threadLock, null)
            }
        }
    }

    /**
     * Run the function as a task if the binding thread is busy and we are on the main thread,
     * otherwise run it directly.
     */
    fun runIfBound(scope: TaskScope, key: Any?, function: () -> Any?) {
        // True when the executor's thread is registered in threadState as the UI thread or the
        // bound thread, and false when the executor has no thread yet.
        val boundToExecutor = executor.currentThread()
            ?.let { thread ->
                synchronized<Boolean>(this.threadState.lock) { threadState.uiThread === thread } ||
                        synchronized<Boolean>(this.threadState.lock) { threadState.boundThread === thread }
            }
                ?: false
        // In that case a call made on the main thread is queued, coalescing by key, instead of
        // being run inline; all other calls run function directly.
        if (boundToExecutor) {
            UiThreadRunner.VARIANT_5.lockAndRun()
            if (MainThreadHandler.mainThreadChecker.isOnMainThread()) {
                enqueue(this@Div2BindingQueue, scope, coalesceKey = key, callback = function)
                return
            }
        }
        function()
    }

    /**
     * Run task in binding thread. Poll next if starting it failed.
     */
    fun drain(task: BindingTask?) {
        var next: BindingTask? = task
        while (next != null) {
            if (next is DeferredTask) {
                // Deferred tasks run on the main thread.
                UiThreadRunner.VARIANT_5.runOnMainThread(BindingQueueAction(this@Div2BindingQueue, next, 8))
                next = null
                continue
            }

            // Only DeferredTask and BindRequest are handled; any other type is reported through
            // ErrorReporter3.unreachable and the loop stops.
            if (next !is BindRequest) {
                ErrorReporter3.unreachable()
                break
            }

            val request: BindRequest = next
            var failure: Throwable? = null

            run actCreateThread@{
                val thread: Thread = try {
                    // If the executor reports no thread, one task is submitted and the thread is
                    // read again; a second null throws, and the exception becomes the failure.
                    executor.currentThread() ?: run {
                        // Forces the executor to create the binding thread.
                        executor.execute(ActionRunnable(9))
                        executor.currentThread() ?: throw IllegalStateException("Binding thread is not created")
                    }
                } catch (err: Throwable) {
                    failure = err
                    return@actCreateThread
                }

                val doIt = DispatchRunnable8(this@Div2BindingQueue, request, 6)

                // Write/sync with tryCancel().
                request.thread = thread
                // tryCancel uses runnable to take the task back out of the pool and thread to
                // release it, so both are set before execute.
                request.runnable = doIt
                // Written under threadState.lock, as in runIfBound and tryAcquireLock.
                synchronized(threadState.lock) {
                    this@Div2BindingQueue.threadState.boundThread = thread
                }

                try {
                    executor.execute(doIt)
                } catch (rejected: Throwable) {
                    // May happen if the executor has been shut down.
                    threadState.release(thread)
                    // Clearing the fields means a later tryCancel finds no runnable to remove.
                    request.runnable = null
                    request.thread = null
                    failure = rejected
                }
            }

            // On success the loop ends; on failure the error is reported on the main thread and
            // completeCurrent supplies the next task to try.
            val err = failure ?: break
            // Report the failure on UI and move on to the next task.
            UiThreadRunner.VARIANT_5.runOnMainThread(TaskFailureAction(this@Div2BindingQueue, err, request))
            next = completeCurrent(request)
        }
    }

    /**
     * Called under lock by every caller here; returns null when a task is current or the queue is
     * empty.
     */
    fun pollNext(): BindingTask? {
        if (currentTask == null) {
            val _next = taskQueue.pollFirst()
            if (_next != null) {
                val key = _next.key
                // The key entry is removed only if it still points at this task, so a newer task
                // with the same key keeps its entry.
                if (key != null && keyedTasks[key] === _next) {
                    keyedTasks.remove(key)
                }
                currentTask = _next
                return _next
            }
        }
        return null
    }

    /**
     * Returns true when the task's owner is cancelled, no deferred run is in progress, and the
     * task is either a DeferredTask or a BindRequest whose runnable was still queued in the
     * ThreadPoolExecutor and got removed.
     */
    fun tryCancel(task: BindingTask): Boolean {

        if (!task.owner.cancelled || paused) {
            return false  // Do not cancel if in progress.
        } else if (task is DeferredTask) {
            return true
        }

        if (task !is BindRequest) {
            ErrorReporter3.unreachable()
            return false
        }

        // Only a task still waiting in the executor queue can be cancelled.
        val runnable = task.runnable
        // A runnable already taken by a worker is no longer in the pool queue, so remove returns
        // false and the task runs to completion.
        if (runnable == null || !(executor.pool.executor as ThreadPoolExecutor).remove(runnable)) {
            return false
        }

        val thread = task.thread
        if (thread != null) {
            threadState.release(thread)
        }

        return true
    }

    companion object {

        /**
         * Off the main thread the block waits for the thread lock and runs under it; on the main
         * thread policy decides how the lock is tried, and without a lock the block is not run now
         * and defaultValue is returned.
         */
        @JvmStatic
        fun runWithPolicy(
            q: Div2BindingQueue,
            defaultValue: Any?,
            policy: RunPolicy = RunPolicy.REJECT,
            block: () -> Any?
        ): Any? {

            val threadState = q.threadState

            UiThreadRunner.VARIANT_5.lockAndRun()
            if (!MainThreadHandler.mainThreadChecker.isOnMainThread()) {
                // Background work: wait for the lock.
                return threadState.acquireBlocking().use { block() }
            }

            // Branches follow the declaration order of RunPolicy.
            val lock: ThreadLock? = when (policy.ordinal) {
                // Ordinal 0 tries the thread lock directly, 1 also requires an empty queue when
                // not on the UI thread, and 2 clears stale tasks once and then tries again.
                0 -> threadState.tryAcquire()
                1 -> q.tryAcquireLock()
                2 -> {
                    var acquired = q.tryAcquireLock()
                    if (acquired == null) {
                        q.clearStaleTasks()
                        acquired = q.tryAcquireLock()
                    }
                    acquired
                }
                else -> {
                    ErrorReporter3.unreachable()
                    return null
                }
            }

            // REJECT logs an error, DEFER queues a DeferredTask for the UI thread, REPLACE queues
            // a BindRequest in scope DATA, and every path returns defaultValue at once.
            if (lock == null) {
                val task = BindingCall(0).apply { body = block }

                Logger6.ensureInitialized()
                if (policy === RunPolicy.REJECT) {
                    q.divView.logError(RuntimeException("Trying to run UI thread binding operation while background one in progress. Such actions may cause deadlocks, so your call is terminated. Fix this call ASAP. Looks like asserts are turned off, so your call received default return value."))
                    return defaultValue
                }
                if (policy === RunPolicy.DEFER) {
                    q.addTask(
                        DeferredTask(q.generation.get(), task)
                    )
                    return defaultValue
                }
                if (policy === RunPolicy.REPLACE) {
                    enqueue(
                        q,
                        TaskScope.DATA,
                        callback = task
                    )
                }

                return defaultValue
            }
            // use closes the lock after the block, even if the block throws.
            return lock.use { block() }
        }

        @JvmStatic
        fun enqueue(
            q: Div2BindingQueue,
            scope: TaskScope,
            onFinish: ReceiverDispatchFunction? = null,
            onError: ByteDispatchFunction1? = null,
            coalesceKey: Any? = null,
            callback: () -> Any?
        ) {
            // A coalescing key combined with a completion or error callback is refused: a warning
            // is issued and nothing is queued.
            if (coalesceKey != null && (onFinish != null || onError != null)) {
                ErrorReporter3.warn("Coalescing tasks must not have completion or error callbacks")
                return
            }
            q.addTask(
                BindRequest(
                    scope,
                    q.generation.get(),
                    coalesceKey,
                    onFinish,
                    onError,
                    callback
                )
            )
        }

    }
}
