/*
 * A suspend lambda that emits one `VisibilityEvent` into the host's `events` emitter. The mode
 * byte picks the event: 0 gives CLOSE, 1 gives OPEN, and any other value gives RELAUNCH. `invoke`
 * builds a fresh instance with the same mode through `create` and runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

class VisibilityEmitCoroutine(
    val self: VisibilityHost,
    completion: CoroutineContinuation?,
    val mode: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Marks that the emit has been started; a resumed call then only checks the result and returns
     * `Unit`.
     */
    var called = false

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (mode.toInt()) {
            0 -> return VisibilityEmitCoroutine(self, completion, 0)
            1 -> return VisibilityEmitCoroutine(self, completion, 1)
            else -> return VisibilityEmitCoroutine(self, completion, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeRef?, completion as CoroutineContinuation?) as VisibilityEmitCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (called) {
            if (!called) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val emitter = self.events
            val actualMode =
                when (mode.toInt()) {
                    0 -> VisibilityMode.CLOSE
                    1 -> VisibilityMode.OPEN
                    else -> VisibilityMode.RELAUNCH
                }

            val event = VisibilityEvent(actualMode)

            // Set before emitting, so resuming after a suspended emit does not emit a second time.
            called = true
            // If the emit suspends, the suspension marker is returned and this lambda is resumed
            // later through the `called` branch.
            if (emitter.emit(event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
