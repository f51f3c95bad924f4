/*
 * Suspend lambda that opens a connection by key from the repository's connections, hands it to
 * block, and closes it once block returns or throws; the result is block's result. create copies
 * the captured repository, key and block onto a new continuation, and invoke runs that copy
 * straight away with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionTask extends SuspendLambdaWithArity implements Function1 {
    public final ConnectionRepository repository;
    public final String key;
    public final Function1 block;

    public ConnectionTask(final ConnectionRepository repository, final String key, final Function1 block, final CoroutineContinuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.key = key;
        this.block = block;
    }

    @Override
    public final CoroutineContinuation create(final CoroutineContinuation continuation) {
        return new ConnectionTask(this.repository, this.key, this.block, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((ConnectionTask)this.create((CoroutineContinuation)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(o);
        final ConnectionConfig connection = this.repository.connections.open(this.key);
        final Function1 block = this.block;
        Object result;
        try {
            result = block.invoke(connection);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeQuietly(connection, e);
            }
        }
        CloseableUtils.closeQuietly(connection, null);
        return result;
    }
}
