/*
 * A ConfigBase over a protobuf message that also implements SelectionOrBuilder.
 */
package unnamed;

final public class ContextConfig extends ConfigBase implements SelectionOrBuilder {
    public ContextConfig(com.google.protobuf.GeneratedMessageLite contextHolder10) {
        super(contextHolder10);
    }
}
