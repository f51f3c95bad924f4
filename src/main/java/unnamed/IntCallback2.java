/*
 * Callback that receives a single int value.
 */
package unnamed;

public interface IntCallback2 {
    public void accept(int value);
}
