/*
 * Interface whose single method, onDismiss, takes no arguments and returns nothing.
 */
package unnamed;

public interface Updatable {
    public void onDismiss();
}
