/*
 * Callback interface that receives one boolean value when it changes.
 */
package unnamed;

public interface BooleanListener {
    void onValueChanged(boolean enabled);
}
