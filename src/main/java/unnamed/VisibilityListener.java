/*
 * Receives separate notifications when the enabled or active flag changes.
 */
package unnamed;

public interface VisibilityListener {
    void onEnabledChanged(boolean enabled);
    void onActiveChanged(boolean active);
}
