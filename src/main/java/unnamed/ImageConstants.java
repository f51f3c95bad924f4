/*
 * Reading DEFAULT_VALUE first runs the static block, which calls Initializer.INSTANCE.init() once.
 */
package unnamed;

public abstract class ImageConstants {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		Initializer.INSTANCE.init();
	}
}
