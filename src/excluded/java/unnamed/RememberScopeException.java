package unnamed;

/**
 * Always carries the same fixed message; it takes no cause or custom text.
 */
public final class RememberScopeException extends CoroutineException {
	public RememberScopeException() {
		super("rememberCoroutineScope left the composition");
	}
}
