/*
 * Runs the prefetch as a resumable suspending call: run ignores its input and hands its
 * continuation to execute, which calls perform on action and returns the value inside the
 * ResultHolder it gets. action must be set before run.
 */
package unnamed

class PrefetchRunner(context: RunnerContext, authRepository: AuthRepository) :
    BaseRunner<PrefetchParams>(context, authRepository) {

    var action: PrefetchAction? = null

    override fun run(input: PrefetchParams, continuation: RunnerContinuation): Any? {
        return execute(continuation)
    }

    fun execute(block: Continuation3): Any? {
        // A PrefetchState whose label has the sign bit set is reused with that bit cleared. Any
        // other continuation is wrapped in a new state.
        val state = if (block is PrefetchState && (block.label and Int.MIN_VALUE) != 0) {
            block.label -= Int.MIN_VALUE
            block
        } else
            PrefetchState(this, block)


        var result = state.result
        val coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED

        when(state.label){
            0-> {
                ResultUtils.throwOnFailure(result)
                val a = action

                // The label is set before perform is called, so a later resume lands in branch 1.
                state.label = 1
                result = a!!.perform(Unit, state)

                if (result === coroutineSuspended) return coroutineSuspended
            }
            1->{
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                val message = "call to 'resume' before 'invoke' with coroutine"
                ErrorUtils.illegalState(message)
                return null
            }
        }

        return (result as ResultHolder).value
    }

}
