/*
 * Holds a shared SuspendLambda constant whose invokeSuspend returns its input unchanged.
 */
package unnamed;

public interface Defaults {
	kotlin.coroutines.jvm.internal.SuspendLambda DEFAULT_PARAM = new kotlin.coroutines.jvm.internal.SuspendLambda((byte) 12) {
		@Override
		protected Object invokeSuspend(Object result) {
			return result;
		}
	};
}
