package unnamed;

/** The coroutine context that a theme source or a pending task hands on. */
public interface CoroutineContext2 extends kotlin.coroutines.CoroutineContext {
}
