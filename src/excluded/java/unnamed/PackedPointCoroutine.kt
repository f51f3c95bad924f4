/*
 * Moves a playback host's pointer target to one point as a single-step suspendable lambda. The
 * first run packs pointX and pointY into one long and calls PointerActions.moveTo with this
 * coroutine as its continuation. If moveTo suspends, the next resume sees started set, rethrows
 * only a failed result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class PackedPointCoroutine(
    @JvmField val host: PlaybackHost,
    @JvmField val pointX: Float,
    @JvmField val pointY: Float,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * The new instance copies host and coordinates and is bound to completion; the scope argument
     * is not stored.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val pointX = this.pointX
        val pointY = this.pointY
        return PackedPointCoroutine(host, pointX, pointY, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as PackedPointCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (!started) {
                Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val target = host.pointerTarget
            // Pack both coordinates into one long: x in the high 32 bits, y in the low 32 bits.
            val packed = (pointX.toRawBits().toLong() shl 32) or (pointY.toRawBits().toLong() and 0xffffffffL)
            // Set before calling moveTo so a resume after suspension takes the completed branch
            // instead of moving again.
            this.started = true
            if (PointerActions.moveTo(target, packed, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
