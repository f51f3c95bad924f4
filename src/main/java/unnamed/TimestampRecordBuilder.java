/*
 * Protobuf lite builder for TimestampRecord; setTimestamp calls copyOnWrite first, so an already
 * built shared message is not mutated.
 */
package unnamed;

public final class TimestampRecordBuilder extends ConfigBase implements SelectionOrBuilder {
    public TimestampRecordBuilder(com.google.protobuf.GeneratedMessageLite contextHolder10) {
        super(contextHolder10);
    }

    public final void setTimestamp(long timestamp) {
        this.copyOnWrite();
        ((TimestampRecord)this.instance).setTimestamp(timestamp);
    }
}
