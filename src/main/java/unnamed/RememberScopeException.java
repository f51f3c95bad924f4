/*
 * Cancellation carrying a fixed message about a remembered scope leaving the composition.
 */
package unnamed;

public final class RememberScopeException extends java.util.concurrent.CancellationException {
	public RememberScopeException() {
		super("rememberCoroutineScope left the composition");
	}
}
