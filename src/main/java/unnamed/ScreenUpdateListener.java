/*
 * Callback that receives the parameters of each screen update.
 */
package unnamed;

public interface ScreenUpdateListener {
    void onUpdate(final ScreenParams params);
}
