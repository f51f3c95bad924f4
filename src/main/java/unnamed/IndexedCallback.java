/*
 * A callback with start and end notifications and a notification that carries an integer index.
 */
package unnamed;

public interface IndexedCallback {
    void onStart();

    void onEnd();

    void onIndex(int index);
}
