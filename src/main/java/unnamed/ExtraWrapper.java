/*
 * Protobuf-backed config wrapper that passes its message to ConfigBase unchanged.
 */
package unnamed;

public final class ExtraWrapper extends ConfigBase implements SelectionOrBuilder {
    public ExtraWrapper(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
