package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collects a flow and catches what it throws, in a suspending function (FlowCollectContinuation5
 * keeps its state); no implementation is in this program.
 */
public interface CatchingCollector {
    Object collectCatching(Object upstream, Object collector, Continuation<?> continuation);
}
