/*
 * Runs a suspend lambda by hand as a state machine with two behaviours chosen by `kind`. Kind 0
 * animates a player controller's progress value toward `amount` using a SnapshotFactory spec. Kind
 * 1 runs a per-frame action on a ParagraphState for as long as its coroutine scope stays active.
 * `create` builds a fresh instance per invocation by copying the captured values, and `invoke`
 * starts that copy through invokeSuspend. The `resumed` flag records that the body has already
 * started, so re-entry after a suspension skips setup and reuses the state saved in `receiver` and
 * `amount`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.jvm.functions.Function2

import kotlinx.coroutines.isActive
class SuspendActionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before each suspending call; on the next invokeSuspend it marks the call as a
     * resumption rather than a first start.
     */
    @JvmField
    var resumed: Boolean = false

    @JvmField
    val kind: Byte

    @JvmField
    val target: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * For kind 0, the target value of the animation. For kind 1, the motion scale saved so that a
     * resumption can restore it.
     */
    @JvmField
    var amount: Float = 0f

    constructor(paragraphState: ParagraphState, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        target = paragraphState
    }

    constructor(controller: PlayerController, value: Float, spec: SnapshotFactory, completion: Continuation<*>?) : super(2, completion) {
        kind = 0
        receiver = controller
        amount = value
        target = spec
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val target = this.target
        return when (kind) {
            // Kind 0 copies the controller, amount and spec. Kind 1 stores the passed value as
            // `receiver`, which invokeSuspend later casts to the CoroutineScope.
            0.toByte() -> SuspendActionLambda(receiver as PlayerController, amount, target as SnapshotFactory, completion)
            else -> {
                val lambda = SuspendActionLambda(target as ParagraphState, completion)
                lambda.receiver = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (kind) {
            // Both branches do the same thing: create a new instance bound to the completion and
            // start it with Unit.
            0.toByte() -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Unit)
            else -> (create(scope, completion) as SuspendActionLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val target = this.target
        var outcome: Any? = null
        when (kind) {
            0.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // On resumption the only work left is to rethrow a failed result; the
                    // animation has already ended.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animated = (receiver as PlayerController).progress as AnimatedValue
                    val value = amount
                    val spec = target as SnapshotFactory
                    this.resumed = true
                    // When animateTo suspends, the marker goes up to the caller. The next
                    // resumption enters through the `resumed` branch and completes with Unit.
                    if (AnimatedValue.animateTo(animated, value, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }

            else -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val scale: Float
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        CoroutineFailures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    scale = amount
                    scope = receiver as CoroutineScope
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = receiver as CoroutineScope
                    // The motion scale is read from the coroutine context only on the first start,
                    // and is then kept in `amount` across resumptions.
                    scale = UiConstants.motionScale(scope.coroutineContext)
                }
                // Runs the frame action on every frame while the scope stays active.
                while (true) {
                    if (!scope.isActive) {
                        outcome = Unit
                        break
                    }
                    val paragraphState = target as ParagraphState
                    val frameAction = ActionLambda(10.toByte())
                    frameAction.paragraphState = paragraphState
                    frameAction.scale = scale
                    ObjectHooks.onCreated()
                    // Scope and scale are saved into fields before suspending so that the resumed
                    // call can restore them.
                    receiver = scope
                    amount = scale
                    this.resumed = true
                    // A suspended frame wait leaves the loop and returns the marker. After the
                    // frame, resumption re-enters and the loop checks the scope again.
                    if (UiUtils.frameClock(context).withFrame(this, frameAction) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
        }
    }
}
