/*
 * Callback that receives typed events with a message, plus a done notice.
 */
package unnamed;

public interface Listener2 {

    void onEvent(int type, Object message);

    void onDone();
}
