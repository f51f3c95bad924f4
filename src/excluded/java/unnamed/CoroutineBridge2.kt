package unnamed

/**
 * All four properties are lateinit, so each must be assigned before any method runs, or the first
 * access throws UninitializedPropertyAccessException.
 */
class CoroutineBridge2 {
    lateinit var scope: ScopeHolder
    lateinit var runner: Runner
    /**
     * taskLock covers work run in scope.scope and requestLock covers work on runner, so the two
     * groups do not block each other.
     */
    lateinit var taskLock: LazyInitializer
    lateinit var requestLock: LazyInitializer

    // Every call holds one of the two locks and releases it when the work ends or fails.

    suspend fun dispatchRequest(key: String) {
        requestLock.acquire()
        try {
            runner.dispatch(key)
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun launchTask(key: String) {
        taskLock.acquire()
        try {
            ScopeCalls.runIn(scope.scope, false, true, TextTask(key, null, 7))
        } finally {
            taskLock.write(null)
        }
    }

    suspend fun sleepAndRun(time: Long) {
        requestLock.acquire()
        try {
            ScopeCalls.runIn(runner.scope, false, true, TimeTask(time, null, 10))
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun dispatchNotify(key: String) {
        requestLock.acquire()
        try {
            ScopeCalls.runIn(runner.scope, false, true, TextTask(key, null, 16))
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun runAll() {
        // This holds requestLock, and also takes taskLock for its second call, which runs in
        // scope.scope.
        requestLock.acquire()
        try {
            ScopeCalls.runIn(runner.scope, false, true, CountTask(2, null, 28))
            // This starts only after the runner.scope call above has returned.
            taskLock.acquire()
            try {
                ScopeCalls.runIn(scope.scope, false, true, CountTask(2, null, 23))
            } finally {
                taskLock.write(null)
            }
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun computeLength(request: Request2): Long {
        requestLock.acquire()
        try {
            // Casting to Number accepts any numeric result; a null or non-numeric result throws
            // before the lock is released in finally.
            return (ScopeCalls.runIn(runner.scope, false, true, RequestTask(runner, request, null, 0)) as Number).toLong()
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun fetchList(items: ArrayList<*>): List<*> {
        requestLock.acquire()
        try {
            return ScopeCalls.runIn(runner.scope, false, true, ListTask(runner, items, null, 2)) as List<*>
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun submitItem(item: Item) {
        taskLock.acquire()
        try {
            ScopeCalls.runIn(scope.scope, false, true, ItemTask(scope, item, null, 21))
        } finally {
            taskLock.write(null)
        }
    }

    suspend fun sendBatch(key: String, items: ArrayList<*>) {
        requestLock.acquire()
        try {
            ScopeCalls.runWith(runner.scope, BatchTask(runner, key, items, null, 10))
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun handleWith(key: String, request: Request2) {
        requestLock.acquire()
        try {
            runner.handle(key, request)
        } finally {
            requestLock.write(null)
        }
    }

    suspend fun scheduleAfter(key: String, time: Long) {
        taskLock.acquire()
        try {
            ScopeCalls.runIn(scope.scope, false, true, TimedTextTask(time, key, null, 4))
        } finally {
            taskLock.write(null)
        }
    }

    suspend fun publishAll(items: ArrayList<*>) {
        taskLock.acquire()
        try {
            ScopeCalls.runWith(scope.scope, PublishTask(scope, items, null, 20))
        } finally {
            taskLock.write(null)
        }
    }

    suspend fun fetchValue(request: Request2) {
        requestLock.acquire()
        try {
            ScopeCalls.runIn(runner.scope, false, true, RequestTask(runner, request, null, 1))
        } finally {
            requestLock.write(null)
        }
    }
}
