/*
 * Callback receiving a name, a full path, a size, a run-length array and an inside flag.
 */
package unnamed;

public interface ResultCallback18 {
    void onResult(String name, String fullPath, int size, int[] runLengths, boolean inside);
}
