/*
 * Single-method callback invoked with no arguments and no result.
 */
package unnamed;

public interface OnCompleteCallback {
    void onComplete();
}
