/*
 * Runs one of two reminder coroutines against the database reached through source.store: a query
 * bounded by the current time, or a plain load of stored reminders. Either way, the resulting list
 * goes to the DAO's handleReminders. invoke builds a fresh instance through create and starts
 * invokeSuspend. invokeSuspend is a resumable state machine: label 0 starts the load, label 1
 * resumes with the loaded list, and label 2 resumes after handleReminders and returns the saved
 * list. Because of that order, reminders must be filled before label becomes 2.
 */
package unnamed

import com.yandex.alice.reminders.storage.ReminderDatabase

/**
 * Loads reminders from [ReminderDatabase] and hands them back to the DAO;
 * [kind] 0 queries by the current time, any other kind loads the stored list.
 */
class ReminderSyncLambda(
    @JvmField val source: CardAnimator,
    completion: CoroutineContinuation?,
    @JvmField val kind: Byte,
) : SuspendLambdaWithArity(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Carries the loaded list across the suspension in handleReminders, so that the label-2 resume
     * can return it; it stays null until a list has been loaded.
     */
    @JvmField
    var reminders: List<*>? = null

    // Resume point of the state machine below
    @JvmField
    var label: Byte = 0

    /**
     * Copies only source and kind into a new instance; value is ignored. Any kind other than 0
     * becomes 1, so a kind of 5 yields a kind-1 instance.
     */
    final override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (kind.toInt()) {
            0 -> ReminderSyncLambda(source, completion, 0)
            else -> ReminderSyncLambda(source, completion, 1)
        }
    }

    /**
     * Each call gets a fresh state machine starting at label 0, driven with Unit as its first
     * result, so this instance's label and reminders are never reused.
     */
    final override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(value, completion as CoroutineContinuation) as ReminderSyncLambda).invokeSuspend(Unit)
            else -> (create(value, completion as CoroutineContinuation) as ReminderSyncLambda).invokeSuspend(Unit)
        }
    }

    final override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val database = source.store as ReminderDatabase
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val phase = label
                var outcome = result
                // A nonzero label means this call is a resume after a suspension; result then
                // holds the suspended call's outcome, and throwOnFailure rethrows if that call
                // failed.
                if (phase.toInt() != 0) {
                    if (phase.toInt() != 1) {
                        if (phase.toInt() == 2) {
                            val done = reminders
                            ResultUtils.throwOnFailure(result)
                            return done
                        }
                        // Only labels other than 0, 1 and 2 reach here.
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dao = database.reminderDao()
                    val currentTimeMillis = System.currentTimeMillis()
                    // The label is set before the call, so that if runQuery suspends, the later
                    // resume takes the phase-1 path and reads result as the query's list.
                    label = 1
                    // QueryLambda gets the timestamp taken just above, so the whole query uses one
                    // fixed time.
                    outcome = RoomQueries.runQuery(dao.roomDatabase, true, false, QueryLambda(currentTimeMillis, dao, null, 4), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val list = outcome as List<*>
                val dao = database.reminderDao()
                // Saved before label moves to 2, because a suspended handleReminders resumes into
                // the label-2 path, which returns this field.
                reminders = list
                label = 2
                // If handleReminders finishes without suspending, the list is returned at once;
                // otherwise the caller gets the suspension marker and the list comes back on
                // resume.
                if (dao.handleReminders(list, this) !== suspended) {
                    return list
                }
                suspended
            }
            else -> {
                val database = source.store as ReminderDatabase
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val phase = label
                var outcome = result
                if (phase.toInt() != 0) {
                    if (phase.toInt() != 1) {
                        if (phase.toInt() == 2) {
                            val done = reminders
                            ResultUtils.throwOnFailure(result)
                            return done
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dao = database.reminderDao()
                    label = 1
                    outcome = dao.loadReminders(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val list = outcome as List<*>
                // An empty stored list is returned without calling handleReminders; the kind-0
                // path has no such check and passes on even an empty query result.
                if (list.isEmpty()) {
                    return list
                }
                val dao = database.reminderDao()
                reminders = list
                label = 2
                if (dao.handleReminders(list, this) !== suspended) {
                    return list
                }
                suspended
            }
        }
    }
}
