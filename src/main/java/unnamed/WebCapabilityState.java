package unnamed;

/**
 * The state of a web capability, made from the payload of the event that changed it.
 */
public final class WebCapabilityState {
    public final WebCapabilityPayload payload;

    public WebCapabilityState(WebCapabilityPayload payload) {
        this.payload = payload;
    }
}
