/*
 * Protobuf builder for a message with one string value.
 */
package unnamed;

public final class ValueBuilder
        extends ConfigBase implements SelectionOrBuilder {

    public ValueBuilder(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }

    /**
     * copyOnWrite must run first so that a message already returned from this builder is not
     * changed by the write.
     */
    public final void setValue(String value) {
        super.copyOnWrite();
        ((ValueMessage) super.instance).setValue(value);
    }
}
