/*
 * Closing releases the delegate, which must be assigned first.
 */
package unnamed;

public final class ResourceHolder3 implements Closeable2 {
	public Releasable delegate;

	@Override
	public final void close() {
		this.delegate.release();
	}
}
