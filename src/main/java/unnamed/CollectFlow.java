package unnamed;

/**
 * A flow whose collect is a suspending state machine (CollectContinuation2, CollectContinuation5,
 * CollectSuspendImpl keep its state); no implementation is in this program.
 */
public interface CollectFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
