/*
 * Suspend function object that dispatches on a mode byte: zero runs the target's primary job, and
 * any other value runs its secondary job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlayerStateSuspendLambda(
    private val mode: Byte,
    private val target: SuspendTarget
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> target.runPrimaryJob()
            else -> target.runSecondaryJob()
        }
    }
}
