/*
 * Two retry loops run as a state machine: invokeSuspend dispatches on op, and each loop saves its
 * locals into the fields before every suspending call and reads them back on resume, with label
 * choosing where to continue. Op 1 runs a request through CoroutineBuilders.runWithContext. Op 0
 * first loads pending notes, sends them through the sync API and, on success, reports counts and
 * applies the response. Both loops stop at the first success, wait with a capped doubling delay
 * between failed attempts, and turn the last failure into an error when attempts run out. invoke
 * builds a fresh instance through create for every call.
 */
package unnamed

import ru.yandex.alice.protos.api.rpc.notes.notes.TSyncNotesResponse

/**
 * Retrying coroutine body. Op 0 syncs the pending notes of a [NotesFeatureHolder] (3 attempts,
 * delay from 1000 ms doubling up to 8000 ms); op 1 runs a request through a [RequestExecutor]
 * (3 attempts, delay from 500 ms doubling up to 4000 ms).
 */
class NotesSyncCoroutine : SuspendLambdaWithArity, Function2<Any?, Any?, Any?> {
    /**
     * This field and the ones up to lastResultRef keep a loop's locals across a suspension; they
     * are written just before each suspending call and read only when resuming.
     */
    @JvmField
    var maxAttempts: Int = 0

    @JvmField
    var baseIndex: Int = 0

    /**
     * attempt and currentAttempt hold the loop's two attempt counters, and after a delay the loop
     * resumes at attempt + 1.
     */
    @JvmField
    var attempt: Int = 0

    @JvmField
    var currentAttempt: Int = 0

    @JvmField
    var innerIndex: Int = 0

    @JvmField
    var initialDelayMs: Long = 0

    @JvmField
    var maxDelayMs: Long = 0

    /**
     * The current backoff delay sits in a holder that is kept by reference, so doubling it after a
     * wait survives the suspension.
     */
    @JvmField
    var delayRef: LongHolder? = null

    /**
     * Holds the most recent FailureResult, which becomes the outcome when every attempt has
     * failed.
     */
    @JvmField
    var lastResultRef: ObjectHolder? = null

    // Suspension point to resume from.
    @JvmField
    var label: Byte = 0

    /**
     * Op 0 keeps the note list here and op 1 the executor; op 0 clears it before the final apply
     * step.
     */
    @JvmField
    var spilledFirst: Any? = null

    /**
     * Op 0 keeps the logging feature here and op 1 the request string.
     */
    @JvmField
    var spilledSecond: Any? = null

    @JvmField
    val op: Byte

    /**
     * The notes feature for op 0 or the request string for op 1, fixed by the constructor and
     * reused by create.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var spilledThird: Any? = null

    constructor(feature: NotesFeatureHolder, completion: CoroutineContinuation?) : super(2, completion) {
        op = 0
        captured = feature
    }

    /**
     * Op 1 parks the executor in spilledThird, where create reads it back to build each copy.
     */
    constructor(executor: RequestExecutor, request: String, completion: CoroutineContinuation?) : super(2, completion) {
        op = 1
        spilledThird = executor
        captured = request
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (op.toInt()) {
            0 -> syncNotesWithRetry(result)
            else -> fetchWithRetry(result)
        }
    }

    /**
     * Makes up to three attempts of the request and returns the success value, or fails with the
     * last failure's error string.
     */
    private fun fetchWithRetry(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        var executor: RequestExecutor
        var request: String?
        var delay: LongHolder
        var lastResult: ObjectHolder
        var attempts: Int
        var firstDelayMs: Long
        var delayCapMs: Long
        var base: Int
        var index: Int
        var currentIndex = 0
        var inner = 0
        var outcome: Any? = null
        var awaitingResult = false

        // Label 0 starts fresh, 1 resumes with an attempt's result, 2 resumes after a backoff
        // wait, and any other label is an invalid resume.
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                executor = spilledThird as RequestExecutor
                request = captured as String?
                delay = LongHolder()
                // Backoff starts at 500 ms with a 4000 ms cap. With three attempts only two waits
                // happen, 500 then 1000 ms, so the cap is never reached.
                delay.value = 500L
                lastResult = ObjectHolder(0)
                delayCapMs = 4000L
                base = 0
                firstDelayMs = 500L
                attempts = 3
                index = 0
            }
            1 -> {
                inner = innerIndex
                currentIndex = currentAttempt
                index = attempt
                base = baseIndex
                delayCapMs = maxDelayMs
                firstDelayMs = initialDelayMs
                attempts = maxAttempts
                lastResult = lastResultRef!!
                delay = delayRef!!
                request = spilledSecond as String?
                executor = spilledFirst as RequestExecutor
                ResultChecks.throwOnFailure(result)
                outcome = result
                // awaitingResult makes the loop skip issuing a new attempt and go straight to
                // inspecting the resumed outcome.
                awaitingResult = true
            }
            2 -> {
                val resumedIndex = attempt
                base = baseIndex
                delayCapMs = maxDelayMs
                firstDelayMs = initialDelayMs
                attempts = maxAttempts
                lastResult = lastResultRef!!
                delay = delayRef!!
                request = spilledSecond as String?
                executor = spilledFirst as RequestExecutor
                ResultChecks.throwOnFailure(result)
                // The doubling that was skipped when delay suspended is done here, before moving
                // on to the next attempt.
                val doubled = delay.value * 2L
                delay.value = if (doubled > delayCapMs) delayCapMs else doubled
                index = resumedIndex + 1
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        var current: ResultPayload? = null
        var exhausted = false
        while (true) {
            if (!awaitingResult) {
                // This is reached only when every attempt failed, because a success breaks out of
                // the loop first.
                if (index >= attempts) {
                    exhausted = true
                    break
                }
                // Every local is saved before the call because a suspension returns from this
                // method, and the label 1 branch rebuilds the state from these fields.
                spilledFirst = executor
                spilledSecond = request
                delayRef = delay
                lastResultRef = lastResult
                maxAttempts = attempts
                initialDelayMs = firstDelayMs
                maxDelayMs = delayCapMs
                baseIndex = base
                attempt = index
                currentAttempt = index
                innerIndex = 0
                label = 1
                // The block carries the executor and the request into runWithContext.
                val block = DispatchedBlock(29)
                block.first = executor
                block.second = request
                ContextChecks.ensureAllowed()
                outcome = CoroutineBuilders.runWithContext(kotlin.coroutines.h.a, block, this)
                if (outcome === suspended) {
                    return suspended
                }
                inner = 0
                currentIndex = index
            }
            awaitingResult = false
            current = outcome as ResultPayload?
            if (current is SuccessResult) {
                break
            }
            // A result that is neither a success nor a failure reaches the unreachable guard.
            if (current !is FailureResult) {
                BranchGuards.unreachable()
                return null
            }
            lastResult.value = current
            // No wait follows the final attempt, so three failures in a row end without a trailing
            // delay.
            if (currentIndex < attempts - 1) {
                val waitMs = delay.value
                spilledFirst = executor
                spilledSecond = request
                delayRef = delay
                lastResultRef = lastResult
                maxAttempts = attempts
                initialDelayMs = firstDelayMs
                maxDelayMs = delayCapMs
                baseIndex = base
                attempt = index
                currentAttempt = currentIndex
                innerIndex = inner
                label = 2
                // If delay completes without suspending, the doubling runs inline below; otherwise
                // the label 2 branch does it on resume.
                if (CoroutineDelays.delay(waitMs, this) === suspended) {
                    return suspended
                }
                val doubled = delay.value * 2L
                delay.value = if (doubled > delayCapMs) delayCapMs else doubled
            }
            index++
        }

        if (exhausted) {
            // When the attempts run out, lastResult holds the failure from the final attempt.
            current = lastResult.value as FailureResult?
            if (current == null) {
                Failures.illegalState("Last result is null")
                return null
            }
        }
        if (current is SuccessResult) {
            return current.value
        }
        if (current is FailureResult) {
            // The failure's error is cast to String and handed to Failures.fail; the return below
            // runs only if that call returns.
            Failures.fail(current.error as String)
        } else {
            BranchGuards.unreachable()
        }
        return null
    }

    /**
     * Reports a sync start, skips when no user is authenticated, loads pending notes, then retries
     * the sync call with a 1000 ms backoff capped at 8000 ms before applying the response.
     */
    private fun syncNotesWithRetry(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val feature = captured as NotesFeatureHolder
        var noteIds: List<*>
        var logFeature: NotesFeatureHolder
        var syncFeature: NotesFeatureHolder
        var delay: LongHolder
        var lastResult: ObjectHolder
        var attempts: Int
        var firstDelayMs: Long
        var delayCapMs: Long
        var base: Int
        var index: Int
        var savedIndex = 0
        var inner = 0
        var outcome: Any? = null
        var awaitingResult = false

        when (label.toInt()) {
            // Labels 0 and 1 share this branch: 0 runs the start checks and loads the notes, 1
            // resumes with the loaded notes, and both then set up the retry loop.
            0, 1 -> {
                val pending: Any?
                if (label.toInt() != 0) {
                    ResultChecks.throwOnFailure(result)
                    pending = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    feature.analytics.report(NotesSyncEvents.syncStarted)
                    if (feature.noAuthenticatedUser) {
                        feature.logger.warn(
                            "DefaultNotesFeature",
                            "syncNotes called without authenticated user, skipping",
                        )
                        feature.analytics.report(WebSocketEvent("attempted_without_auth"))
                        // The skip returns before any loading, so label and the spilled fields
                        // stay untouched.
                        return NotesSyncResults.skipped()
                    }
                    val store = feature.noteStore
                    // label is set to 1 before the call so that a suspended load resumes into the
                    // shared branch with the notes as its result.
                    label = 1
                    pending = store.loadPendingNotes(this)
                    if (pending === suspended) {
                        return suspended
                    }
                }
                // Each pending entry is reduced to its note; nothing checks for an empty list, so
                // an empty list is still sent.
                val notes = (pending as Iterable<*>).map { (it as NoteEntry).note }
                syncFeature = feature
                delay = LongHolder()
                // The waits between the three attempts are 1000 then 2000 ms, so the 8000 ms cap
                // is not reached.
                delay.value = 1000L
                lastResult = ObjectHolder(0)
                delayCapMs = 8000L
                base = 0
                attempts = 3
                index = 0
                firstDelayMs = 1000L
                noteIds = notes
                logFeature = syncFeature
            }
            // This resumes after api.sync suspended. index comes from currentAttempt and
            // savedIndex from attempt; both were saved from the same counter.
            2 -> {
                inner = innerIndex
                index = currentAttempt
                savedIndex = attempt
                base = baseIndex
                delayCapMs = maxDelayMs
                firstDelayMs = initialDelayMs
                attempts = maxAttempts
                lastResult = lastResultRef!!
                delay = delayRef!!
                syncFeature = spilledThird as NotesFeatureHolder
                logFeature = spilledSecond as NotesFeatureHolder
                noteIds = spilledFirst as List<*>
                ResultChecks.throwOnFailure(result)
                outcome = result
                awaitingResult = true
            }
            3 -> {
                val resumedIndex = attempt
                base = baseIndex
                delayCapMs = maxDelayMs
                firstDelayMs = initialDelayMs
                attempts = maxAttempts
                lastResult = lastResultRef!!
                delay = delayRef!!
                syncFeature = spilledThird as NotesFeatureHolder
                logFeature = spilledSecond as NotesFeatureHolder
                noteIds = spilledFirst as List<*>
                ResultChecks.throwOnFailure(result)
                val doubled = delay.value * 2L
                delay.value = if (doubled > delayCapMs) delayCapMs else doubled
                // The loop continues with the attempt after the one that waited.
                index = resumedIndex + 1
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                // Label 4 resumes from applySyncResponse, and its result is the final outcome.
                return result as ResultPayload?
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        var current: ResultPayload? = null
        var exhausted = false
        while (true) {
            if (!awaitingResult) {
                if (index >= attempts) {
                    exhausted = true
                    break
                }
                val api = syncFeature.syncApi
                spilledFirst = noteIds
                spilledSecond = logFeature
                spilledThird = syncFeature
                delayRef = delay
                lastResultRef = lastResult
                maxAttempts = attempts
                initialDelayMs = firstDelayMs
                maxDelayMs = delayCapMs
                baseIndex = base
                attempt = index
                currentAttempt = index
                innerIndex = 0
                label = 2
                // Because the fields were saved just before this call, the label 2 branch can
                // rebuild this exact state if sync suspends.
                outcome = api.sync(noteIds, this)
                if (outcome === suspended) {
                    return suspended
                }
                inner = 0
                savedIndex = index
            }
            awaitingResult = false
            current = outcome as ResultPayload?
            if (current is SuccessResult) {
                break
            }
            if (current !is FailureResult) {
                BranchGuards.unreachable()
                return null
            }
            val error = current.error as NotesSyncError
            // Attempts are numbered from 1 in the log, so the first failure logs attempt 1.
            logFeature.logger.error("DefaultNotesFeature", "syncNotes attempt " + (index + 1) + " failed: " + error)
            lastResult.value = current
            // No wait follows the last attempt, which has index 2.
            if (index < attempts - 1) {
                val waitMs = delay.value
                spilledFirst = noteIds
                spilledSecond = logFeature
                spilledThird = syncFeature
                delayRef = delay
                lastResultRef = lastResult
                maxAttempts = attempts
                initialDelayMs = firstDelayMs
                maxDelayMs = delayCapMs
                baseIndex = base
                attempt = savedIndex
                currentAttempt = index
                innerIndex = inner
                label = 3
                if (CoroutineDelays.delay(waitMs, this) === suspended) {
                    return suspended
                }
                val doubled = delay.value * 2L
                delay.value = if (doubled > delayCapMs) delayCapMs else doubled
            }
            // index is set from savedIndex rather than incremented; both hold the same attempt
            // number at this point.
            index = savedIndex + 1
        }

        if (exhausted) {
            current = lastResult.value as FailureResult?
            if (current == null) {
                Failures.illegalState("Last result is null")
                return null
            }
        }
        // A final failure is reported to analytics with its text and converted through
        // failureResult instead of being thrown.
        if (current is FailureResult) {
            val analytics = feature.analytics
            val message = (current.error as NotesSyncError).toString()
            analytics.report(WebSocketEvent(message))
            return feature.failureResult(current.error as NotesSyncError)
        }
        if (current !is SuccessResult) {
            BranchGuards.unreachable()
            return null
        }

        val diag = feature.analytics
        // The counts of notes to create, update and delete go to analytics before the response is
        // applied.
        val createCount = (current.value as TSyncNotesResponse).getNotesToCreate().size.toLong()
        val updateCount = (current.value as TSyncNotesResponse).getNotesToUpdate().size.toLong()
        val deleteCount = (current.value as TSyncNotesResponse).getNoteIdsToDelete().size.toLong()
        val diagnosticsMap = DiagnosticsMap()
        diagnosticsMap.put("to_create_size", createCount)
        diagnosticsMap.put("to_update_size", updateCount)
        diagnosticsMap.put("to_delete_size", deleteCount)
        val data = diagnosticsMap.build()
        diag.report(WebSocketEvent("Notes.Sync.Succeeded", data, false))

        val syncer = feature
        val response = current.value as TSyncNotesResponse
        // The spilled references are cleared because the label 4 resume needs none of them.
        spilledFirst = null
        spilledSecond = null
        spilledThird = null
        delayRef = null
        lastResultRef = null
        label = 4
        val applied = syncer.applySyncResponse(response, this)
        if (applied === suspended) {
            return suspended
        }
        return applied as ResultPayload?
    }

    /**
     * Each call gets a fresh instance so label and the spilled fields start from zero. The value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (op.toInt()) {
            0 -> NotesSyncCoroutine(captured as NotesFeatureHolder, completion)
            else -> NotesSyncCoroutine(spilledThird as RequestExecutor, captured as String, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (op.toInt()) {
            0 -> (create(p1, p2 as CoroutineContinuation?) as NotesSyncCoroutine).invokeSuspend(Unit)
            else -> (create(p1, p2 as CoroutineContinuation?) as NotesSyncCoroutine).invokeSuspend(Unit)
        }
    }
}
