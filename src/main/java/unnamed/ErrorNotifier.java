package unnamed;

/**
 * The type that ConnectionStateMachine names: ConnectionStateMachine holds one. It has no member,
 * as none is called so far.
 */
public class ErrorNotifier {
}
