/*
 * Forwards every state change to target.refresh, ignoring the event's contents.
 */
package unnamed;

public final class ListenerAdapter implements StateListener {
    public StateOwner target;

    @Override
    public final void onStateChanged(StateEvent event) {
        this.target.refresh();
    }
}
