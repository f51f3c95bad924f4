package unnamed;

/**
 * A flow whose collect is a suspending state machine (CollectContinuation18 keeps its state); no
 * implementation is in this program.
 */
public interface ObservedFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
