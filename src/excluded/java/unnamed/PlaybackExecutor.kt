/*
 * Executes a playback command by passing its payload to the lateinit executor, which must be set
 * before execute runs.
 */
package unnamed

class PlaybackExecutor(
    owner: ExecutionScope,
    repository: AuthRepository
) : BaseExecutor<SessionState, PlaybackCommand>(
    owner,
    repository
) {


    override suspend fun execute(command: PlaybackCommand): Result<SessionState> {
        return executor.perform(command.payload)
    }

    lateinit var executor: PlaybackCommandRunner

}
