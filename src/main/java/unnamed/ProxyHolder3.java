/*
 * Passes the protobuf message to ConfigBase and adds nothing else.
 */
package unnamed;

public final class ProxyHolder3 extends ConfigBase implements ProxyHolderContract {
    public ProxyHolder3(com.google.protobuf.GeneratedMessageLite contextHolder) {
        super(contextHolder);
    }
}
