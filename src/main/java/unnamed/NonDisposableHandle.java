/*
 * Shared do-nothing handle: dispose has no effect, a returns false for any cause, and getParent
 * returns null. INSTANCE is the one shared instance.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable, ChildLink {
	public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

	@Override
	public final boolean a(Throwable cause) {
		return false;
	}

	@Override
	public final void dispose() {
	}

	@Override
	public final CollectorState getParent() {
		return null;
	}

	@Override
	public final String toString() {
		return "NonDisposableHandle";
	}
}
