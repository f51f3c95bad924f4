/*
 * Single-method callback that receives an AppEvent through onEvent.
 */
package unnamed;

public interface EventListener {
    void onEvent(AppEvent event);
}
