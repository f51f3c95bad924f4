/*
 * Single-method callback that receives a CallbackResult through accept.
 */
package unnamed;

public interface ResultCallback14 {
    void accept(CallbackResult result);
}
