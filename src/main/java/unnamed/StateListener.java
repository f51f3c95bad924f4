/*
 * Listener for preloading updates and text messages; every implementer must supply both callbacks.
 */
package unnamed;

public interface StateListener {
    void onUpdate(PreloadingInfo preloadingInfo);

    void onMessage(String message);
}
