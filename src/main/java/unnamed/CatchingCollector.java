package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collects a flow and catches what it throws, in a suspending function (FlowCollectContinuation5
 * keeps its state); the first commit holds no implementation.
 */
public interface CatchingCollector {
    Object collectCatching(Object upstream, Object collector, Continuation<?> continuation);
}
