/*
 * Functional interface that returns a value of type T on each get call.
 */
package unnamed;

@FunctionalInterface
public interface ValueProvider<T> {
    T get();
}
