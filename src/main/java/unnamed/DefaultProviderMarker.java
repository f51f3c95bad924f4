/*
 * One shared ProviderMarker, created when the class initializes.
 */
package unnamed;

public final class DefaultProviderMarker implements ProviderMarker {
	public static final DefaultProviderMarker instance;

	static {
		instance = new DefaultProviderMarker();
	}
}
