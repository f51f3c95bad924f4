/*
 * Resolves a callback once through a lazy value. runCallbackIfSet invokes it and calls
 * CallbackReporter.report only when the callback exists and returns non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LazyCallbackHolder {
    public static final LazyValue handlerLazy = kotlin.LazyKt.lazy(new LazyDefaultsProvider2((byte) 12));

    public static void runCallbackIfSet() {
        Function0 callback = (Function0) handlerLazy.getValue();
        boolean wasCalled = false;
        if (callback != null) {
            if (callback.invoke() != null) {
                wasCalled = true;
            }
        }
        if (wasCalled) {
            CallbackReporter.report();
        }
    }
}
