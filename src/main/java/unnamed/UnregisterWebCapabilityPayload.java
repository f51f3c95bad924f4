package unnamed;

/** The payload of the page's event that unregisters a web capability: the capability's id. */
public final class UnregisterWebCapabilityPayload {
    public String id;
}
