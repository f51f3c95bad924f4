/*
 * Single-method contract that produces an object given a coroutine continuation.
 */
package unnamed;

public interface Creator2 {
    Object create(kotlin.coroutines.Continuation continuation);
}
