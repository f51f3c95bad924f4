package unnamed;

/** An event that goes over the web bridge: the id of the request it answers, and its payload. */
public abstract class BridgeEvent {
    public final String id;
    public final Object payload;

    public BridgeEvent(String id, Object payload) {
        this.id = id;
        this.payload = payload;
    }
}
