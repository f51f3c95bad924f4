package unnamed;

/**
 * A flow whose collect is a suspending state machine (CollectContinuation18 keeps its state); the
 * first commit holds no implementation.
 */
public interface ObservedFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
