/*
 * Single-method callback interface that receives a CallbackResult when invoked.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
