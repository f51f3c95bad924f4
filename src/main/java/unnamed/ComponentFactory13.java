/*
 * Creates a token subscription bound to the coroutine scope it is given.
 */
package unnamed;

public interface ComponentFactory13 {
    TokenSubscription create(kotlinx.coroutines.CoroutineScope scope);
}
