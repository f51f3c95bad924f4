package unnamed;

/**
 * Builds a TokenSubscription from the given coroutine scope.
 */
public interface ComponentFactory13 {
    TokenSubscription create(CoroutineScope2 scope);
}
