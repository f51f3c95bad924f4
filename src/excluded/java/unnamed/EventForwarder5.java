/*
 * Passes each event's value to the handler held by target, which must be a
 * SwitchingLifecycleHandler.
 */
package unnamed;

public final class EventForwarder5 implements EventSink {
    public RendererHolder target;

    @Override
    public final void onEvent(EventWrapper event) {
        ((SwitchingLifecycleHandler) this.target.handler).advance(event.value);
    }
}
