package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextFactory extends Flow2 {
    /**
     * Derives a Flow2 from a coroutine context, flags and an overflow strategy.
     */
    Flow2 create(CoroutineContext ctx, int flags, OverflowStrategy overflow);
}
