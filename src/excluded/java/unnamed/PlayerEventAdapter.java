/*
 * Handles a state change, start, pause and stop in the same way, by calling notifyChanged on the
 * delegate. onStateChanged does not look at the old or new state.
 */
package unnamed;

public final class PlayerEventAdapter extends DefaultPlayerListener implements PlayerListener {
    public ListenerDelegate delegate;

    @Override
    public final void onStateChanged(PlayerState oldState, PlayerState newState) {
        ListenerDelegate listener = this.delegate;
        listener.notifyChanged();
    }

    @Override
    public final void onStarted() {
        ListenerDelegate listener = this.delegate;
        listener.notifyChanged();
    }

    @Override
    public final void onPaused() {
        ListenerDelegate listener = this.delegate;
        listener.notifyChanged();
    }

    @Override
    public final void onStopped(){
        ListenerDelegate listener = this.delegate;
        listener.notifyChanged();
    }
}
