package unnamed;

/** Makes the payloads of one event type; kind tells the event types apart. */
public final class PayloadFactory {
    public final byte kind;

    public PayloadFactory(byte kind) {
        this.kind = kind;
    }
}
