/*
 * Acts as a coroutine exception handler registered under CoroutineExceptionHandler.Key. Each
 * uncaught throwable is turned into a message and written, together with the throwable, to the
 * route that loggerSource resolves for LogRoute.DEFAULT.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionLogger implements ExceptionHandlerElement {
    /**
     * Must be set before handleException runs, which reads its routeResolver directly.
     */
    public TabCloseHelper loggerSource;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Applies the operation once, with this element as the only item.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.f.a(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.f.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e.a(this, context);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        String v;
        String message = throwable.getMessage();
        // A throwable created without a message is logged as Uncaught exception = ''.
        if (message == null) {
            message = "";
        }
        v = Strings.concat("Uncaught exception = '", message, "'");
        LogWriter.write(((RouteResolver) this.loggerSource.routeResolver).resolveRoute(LogRoute.DEFAULT),
            v, null, throwable, null, 10);
    }
}
