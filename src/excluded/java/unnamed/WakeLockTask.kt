/*
 * Coroutine body with two modes chosen by kind. Kind 0 collects a flow built from the player's
 * state and then calls the tracker's finish(). Any other kind first creates a partial wake lock,
 * stores it on the helper, collects a similar flow and then calls release(). invokeSuspend is a
 * hand-written state machine. The first call sets up and starts collect with this as continuation,
 * and a resume after suspension runs only the closing step. The cleanup call also runs when setup,
 * collection or the resumed result throws, before the exception is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.os.PowerManager

import kotlin.Unit
import kotlin.jvm.functions.Function2

class WakeLockTask(watcher: PlaybackWatcher, completion: Continuation<Any?>?, val kind: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started = false
    val holder: PlaybackWatcher = watcher

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        WakeLockTask(holder, completion, (if (kind.toInt() == 0) 0 else 1).toByte())

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as WakeLockTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val watcher = holder
        if(kind.toInt() == 0) {
            val tracker = (watcher.tracker)
            val suspended = COROUTINE_SUSPENDED
            if (started) {
                if (!started) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    p9s.J(result)
                } catch (e: Throwable) {
                    tracker.finish()
                    throw e
                }
            } else {
                p9s.J(result)
                try {
                    val state = (watcher.playerLazy.value as PlayerHolder).state
                    val block = FlowBlock(23.toByte())
                    block.stateFlow = state
                    Logger8.trace()
                    val flow = e7x.E(block)
                    val collector = StateCollector(0.toByte())
                    collector.owner = watcher
                    Logger8.trace()
                    // started is set just before collect, so a resume after suspension skips setup
                    // and goes straight to the closing code.
                    started = true
                    // A suspended collect returns the marker without calling finish(); finish()
                    // runs after the resume instead.
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    tracker.finish()
                    throw e
                }
            }
            tracker.finish()
            return Unit
        }
        else {
            val helper = (watcher.wakeLockHelper)
            val suspended = COROUTINE_SUSPENDED
            if (started) {
                if (!started) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    p9s.J(result)
                } catch (e: Throwable) {
                    helper.release()
                    throw e
                }
            } else {
                p9s.J(result)
                // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. With reference counting off, a single
                // release frees the lock however many times it was acquired.
                val lock = ((helper.powerManager as e5e0).value as PowerManager)
                    .newWakeLock(1, "com.example.app:WakeLockHelper")
                lock.setReferenceCounted(false)
                helper.wakeLock = lock
                try {
                    val state = (watcher.playerLazy.value as PlayerHolder).state
                    val block = FlowBlock(24.toByte())
                    block.stateFlow = state
                    Logger8.trace()
                    val flow = e7x.E(block)
                    val collector = StateCollector(2.toByte())
                    collector.owner = watcher
                    Logger8.trace()
                    started = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    helper.release()
                    throw e
                }
            }
            // Reached after collect completes, either directly or on resume, so the helper
            // releases its lock once collection ends.
            helper.release()
            return Unit
        }
    }
}
