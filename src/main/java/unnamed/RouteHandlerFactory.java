/*
 * Kotlin constructor reference of arity one: invoke casts its argument to ActionCollector and
 * returns a new NavigationRouteHandler with id 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RouteHandlerFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The owner class, name and signature describe the reference to Kotlin reflection; invoke does
     * not read them.
     */
    public static final RouteHandlerFactory INSTANCE = new RouteHandlerFactory(1, NavigationRouteHandler.class,
            "<init>", "<init>(Lflex/feature/navigation/RouteHandlerProvider;)V", 0);

    @Override
    public final Object invoke(Object provider) {
        return new NavigationRouteHandler((ActionCollector) provider, (byte) 0);
    }

    public RouteHandlerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
