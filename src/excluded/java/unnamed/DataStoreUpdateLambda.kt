/*
 * Runs one read-transform-write update as a hand-written coroutine state machine: invoke makes a
 * fresh instance and starts it, and invokeSuspend resumes at the step stored in label. It reads a
 * snapshot from dataStore, runs updateFunction on it inside context, checks that the snapshot's
 * value was not mutated, and writes the new value only when it differs. result carries the
 * snapshot or the new value across each suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/** Reads the stored data, applies [updateFunction] in [context] and writes the result back when it changed. */
class DataStoreUpdateLambda(
    val dataStore: DataStoreEngine,
    val context: CoroutineContext,
    val updateFunction: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Holds the snapshot while the transform runs (label 2) and the new value while it is being
     * written (label 3), because locals do not survive suspension.
     */
    var result: Any? = null
    /**
     * Resume point: 0 not started, 1 awaiting readState, 2 awaiting the transform, 3 awaiting
     * writeData; any other value is rejected.
     */
    var label: Byte = 0

    /**
     * Copies the captured arguments into a new instance bound to completion, so each run has its
     * own label and result.
     */
    override fun create(completion: Continuation<*>): Continuation<*> {
        return DataStoreUpdateLambda(
            this.dataStore,
            this.context,
            this.updateFunction,
            completion as Continuation<Any?>,
        )
    }

    /**
     * p1 is the completion continuation; the new instance starts directly with Unit as its resume
     * value.
     */
    override fun invoke(p1: Any?): Any? {
        return (this.create(p1 as Continuation<*>) as DataStoreUpdateLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var current = `$result`
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val dataStore = this.dataStore
        val snapshot: DataSnapshot
        if (label.toInt() == 3) {
            // After the write resumes, the value saved before writing is returned, not the write
            // call's own result.
            val data = this.result
            ResultUtils.throwOnFailure(current)
            return data
        } else if (label.toInt() == 2) {
            snapshot = this.result as DataSnapshot
            ResultUtils.throwOnFailure(current)
        } else {
            if (label.toInt() == 1) {
                ResultUtils.throwOnFailure(current)
            } else if (label.toInt() == 0) {
                ResultUtils.throwOnFailure(current)
                // label is set before the call so that, if readState suspends, resumption
                // continues after the read.
                this.label = 1
                current = dataStore.readState(true, this)
                if (current === suspended) {
                    return suspended
                }
            } else {
                ErrorNotifier.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            snapshot = current as DataSnapshot
            val transform = TransformLambda(updateFunction, snapshot, null, 23)
            // Saved because runWithContext may suspend, and the label 2 branch restores it from
            // here.
            this.result = snapshot
            this.label = 2
            current = CoroutineLauncher2.runWithContext(this.context, transform, this)
            if (current === suspended) {
                return suspended
            }
        }
        val value = snapshot.value
        // The stored hash detects mutation of the data after it was read.
        if ((value?.hashCode() ?: 0) == snapshot.storedHashCode) {
            // Equal values skip the write; e.g. an update returning the value unchanged returns it
            // without calling writeData.
            if (snapshot.value != current) {
                this.result = current
                this.label = 3
                if (dataStore.writeData(current, true, this) === suspended) {
                    return suspended
                }
            }
            return current
        }
        ErrorNotifier.illegalState("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        return null
    }
}
