/*
 * Supplies a dispatcher built from source's executors: type 0 wraps the computation executor, type
 * 1 wraps the main executor as a MainDispatcher, and any other type wraps the IO executor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    /**
     * Must be set before invoke is called, or it throws NullPointerException.
     */
    public DefaultDispatcherProvider source;
    public final byte type;

    public ProviderFunction(byte type) {
        this.type = type;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.type) {
            case 0: {
                return t4d.u(this.source.executors.computationExecutor);
            }
            case 1: {
                return new MainDispatcher(this.source.executors.mainExecutor);
            }
            default: {
                return t4d.u(this.source.executors.ioExecutor);
            }
        }
    }
}
