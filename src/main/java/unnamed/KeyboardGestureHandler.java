/*
 * Contract for opening a gesture session, resetting, and reporting key count.
 */
package unnamed;

public interface KeyboardGestureHandler {
    AnimatorBase createSession(SessionParams params);

    void reset();

    int getKeyCount();
}
