package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextFactory extends kotlinx.coroutines.flow.Flow {
    /**
     * Derives a flow from a coroutine context, flags and an overflow strategy.
     */
    kotlinx.coroutines.flow.Flow create(CoroutineContext ctx, int flags, kotlinx.coroutines.channels.BufferOverflow overflow);
}
