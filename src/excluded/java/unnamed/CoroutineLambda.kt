package unnamed

/**
 * A two-argument suspend lambda whose type byte selects the variant rebuilt by create.
 */
class CoroutineLambda(
    @JvmField val action: SuspendActionContinuation,
    completion: Continuation2?,
    @JvmField val type: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    /**
     * Each call builds a fresh instance, so started begins false for every invocation.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return when (type) {
            (0).toByte() -> CoroutineLambda(action, completion, 0)
            else -> CoroutineLambda(action, completion, 1)
        }
    }

    /**
     * A new instance runs the body, leaving this one unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2
        val completion = p2 as Continuation2
        val lambda = create(scope, completion) as CoroutineLambda
        return lambda.invokeSuspend(Unit)
    }

    /**
     * The first run rethrows a failed result, then runs the action. A COROUTINE_SUSPENDED result
     * is passed through so the caller suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val action = this.action
        var returned: Any? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return returned
            }
            // On resume, only a failed result matters: it is rethrown, and otherwise Unit is
            // returned.
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            started = true
            returned = action.invoke(this)
            if (returned == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
