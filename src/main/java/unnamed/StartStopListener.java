/*
 * Callback pair, one method called on start and one on stop.
 */
package unnamed;

public interface StartStopListener {
    void onStart();

    void onStop();
}
