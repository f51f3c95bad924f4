/*
 * Single-method callback with no arguments and no result, invoked through onReady.
 */
package unnamed;

public interface VoidCallback {
    void onReady();
}
