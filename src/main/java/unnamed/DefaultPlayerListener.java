/*
 * Gives empty bodies for the lifecycle, activation and event callbacks of PlayerListener, so
 * subclasses override only the callbacks they need.
 */
package unnamed;

public abstract class DefaultPlayerListener implements PlayerListener {

    @Override
    public void onPause() {
    }

    @Override
    public void onActivationChanged(ActivationInfo previous, ActivationInfo current) {
    }

    @Override
    public void onEvent(PlayerEvent event) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onActivated(ActivationInfo info) {
    }

    @Override
    public void onStop() {
    }
}
