/*
 * Callback with a single method that receives an int value.
 */
package unnamed;

public interface IntCallback {
    void accept(int value);
}
