/*
 * Forwards each observed event to target, which must be set first.
 */
package unnamed;

public final class ForwardingObserver implements EventObserver {
    public EventTarget target;

    @Override
    public final void onEvent(ObservedEvent event) {
        target.handle(event);
    }
}
