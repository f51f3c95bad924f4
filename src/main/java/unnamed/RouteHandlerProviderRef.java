/*
 * Shared arity-one function reference that turns an ActionCollector into a RouteHandler built in
 * mode 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RouteHandlerProviderRef extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final RouteHandlerProviderRef INSTANCE = new RouteHandlerProviderRef(1, RouteHandler.class, "<init>", "<init>(Lflex/feature/navigation/RouteHandlerProvider;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ActionCollector, otherwise the cast throws ClassCastException.
        ActionCollector actionCollector = (ActionCollector) obj;
        return new RouteHandler((byte) 0, actionCollector);
    }

    public RouteHandlerProviderRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
