/*
 * Single-method callback that receives one int value.
 */
package unnamed;

public interface IntCallback3 {
    void onChanged(int newValue);
}
