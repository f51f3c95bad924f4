/*
 * Bridge event that passes its id and payload to BridgeEvent and declares one shared event type.
 */
package unnamed;

public final class WebCapabilityEvent extends BridgeEvent {
    /**
     * Shared type registered under the name "webCapabilityEventReceived" with the default scope.
     */
    public static final EventType WEB_CAPABILITY_EVENT = new EventType("webCapabilityEventReceived", new PayloadFactory((byte) 15), EventScope.DEFAULT);

    public WebCapabilityEvent(String id, Object payload) {
        super(id, payload);
    }
}
