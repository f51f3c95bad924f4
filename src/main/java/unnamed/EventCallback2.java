/*
 * Receives a named event with a value and a truncation flag; the default ignores it.
 */
package unnamed;

public interface EventCallback2 {
    default void onEvent(String name, String value, boolean truncated) {
    }
}
