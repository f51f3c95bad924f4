package unnamed

class PlayerStateSuspendLambda(
    private val mode: Byte,
    private val target: SuspendTarget
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Mode 0 runs the primary job; every other value runs the secondary one.
        when (mode) {
            0.toByte() -> target.runPrimaryJob()
            else -> target.runSecondaryJob()
        }
    }
}
