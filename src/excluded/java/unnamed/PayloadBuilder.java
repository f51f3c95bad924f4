/*
 * Protobuf-lite builder for a payload message. Each setter calls copyOnWrite first, so an instance
 * shared with built messages is copied before it is mutated.
 */
package unnamed;

public final class PayloadBuilder extends ConfigBase implements SelectionOrBuilder {
    public final void setSubPayload(TimestampRecordBuilder builder) {
        this.copyOnWrite();
        // The sub-builder is built into a message before being stored.
        TimestampRecord record = (TimestampRecord) builder.buildMessage();
        ((PayloadMessage) this.instance).setSubPayload(record);
    }

    public final void setName(String name) {
        this.copyOnWrite();
        ((PayloadMessage) this.instance).setName(name);
    }

    public PayloadBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
