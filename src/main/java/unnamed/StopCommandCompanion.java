package unnamed;

/**
 * The companion of the "stop" command (StopCommandHandler.Companion); the command has no fields
 * and nothing calls its companion.
 */
public final class StopCommandCompanion {
}
