/*
 * Interface with a single onEvent method that receives a CallbackDispatcher.
 */
package unnamed;

public interface ValueListener {
    void onEvent(CallbackDispatcher event);
}
