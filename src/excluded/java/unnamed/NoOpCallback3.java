/*
 * Dispatchable whose dispatch ignores the request and never calls the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback3 implements Dispatchable {

	@Override
	public final void dispatch(LinkRequest arg, Function1 callback) {}

}
