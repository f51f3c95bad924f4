package unnamed;

/** A kind of bridge event: its name, the factory of its payloads and the scope it is sent in. */
public final class EventType {
    public final String name;
    public final PayloadFactory payloadFactory;
    public final EventScope scope;

    public EventType(String name, PayloadFactory payloadFactory, EventScope scope) {
        this.name = name;
        this.payloadFactory = payloadFactory;
        this.scope = scope;
    }
}
