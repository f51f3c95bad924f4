/*
 * Start and stop hooks: implementers must supply onStart, and onStop defaults to doing nothing.
 */
package unnamed;

public interface Lifecycleable {

    void onStart();

    default void onStop() {}
}
