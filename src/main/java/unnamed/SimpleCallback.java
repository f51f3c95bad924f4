/*
 * Callback interface whose only method, onComplete, takes no arguments and returns nothing.
 */
package unnamed;

public interface SimpleCallback {
    void onComplete();
}
