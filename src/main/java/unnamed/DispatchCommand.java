package unnamed;

/**
 * A command that a TargetDispatcher sends.
 */
public class DispatchCommand {
}
