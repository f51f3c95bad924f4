/*
 * Builder that sets a timestamp's milliseconds, calling copyOnWrite before changing the underlying
 * instance.
 */
package unnamed;

public final class MessageBuilder4 extends ConfigBase implements SelectionOrBuilder {
    public final void setTimeMillis(long j) {
        copyOnWrite();
        ((TimestampBuilder) this.instance).setMillis(j);
    }

    public MessageBuilder4(com.google.protobuf.GeneratedMessageLite contextHolder10) {
        super(contextHolder10);
    }
}
