/*
 * Passes the given protobuf message to ConfigBase and adds the SelectionOrBuilder type.
 */
package unnamed;

public final class DelegatingWrapper3 extends ConfigBase implements SelectionOrBuilder {
    public DelegatingWrapper3(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
