/*
 * Callbacks for toggle, start, end, cancel, error and pointer moves; handleUrl declines unless
 * overridden.
 */
package unnamed;

public interface EventCallback {

    boolean onToggle(boolean enabled);

    void onStart();

    void onEnd();

    void onCancel();

    void onError(String reason);

    void onPointerMove(int pointerId, float x, float y);

    default boolean handleUrl(String url) { return false; }
}
