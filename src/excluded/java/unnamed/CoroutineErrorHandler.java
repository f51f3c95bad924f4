/*
 * Reports a coroutine failure through a reporting action, then forwards it to the nearest
 * exception handler in the parent handle's contexts. The parent context is checked before the base
 * context. If neither context has a handler, the throwable is rethrown to the caller unchecked.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler
        extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ErrorReporter scope;

    public final ScopeHandle parentContext;

    public CoroutineErrorHandler(ErrorReporter reporter, ScopeHandle parent) {
        // Registering under CoroutineExceptionHandler.Key is what lets a context lookup find this
        // element as the exception handler.
        super(CoroutineExceptionHandler.Key);
        this.scope = reporter;
        this.parentContext = parent;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        try {
            ThrowableUtils.handle(throwable, new ContextAction(this.scope, parentContext, (byte) 16));
            CoroutineContext parent = this.parentContext.parentContext;
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) parent.get(key);
            if (handler != null) {
                handler.handleException(context, throwable);
                return;
            }
            // Reached only when the parent context has no handler; the base context is the
            // fallback, and if it has none either, the failure is thrown on.
            handler = (CoroutineExceptionHandler) this.parentContext.baseContext.get(key);
            if (handler == null) {
                throw throwable;
            }
            handler.handleException(context, throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable escapes as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
