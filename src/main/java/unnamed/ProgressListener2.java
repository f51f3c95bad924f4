/*
 * Callback that receives each progress change as a single float value.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgressChanged(float f);
}
