/*
 * Passes a protobuf message to ConfigBase and adds the Asn1Encodable2 type.
 */
package unnamed;

public final class ForwardingWrapper extends ConfigBase implements Asn1Encodable2 {

    public ForwardingWrapper(com.google.protobuf.GeneratedMessageLite holder) {
        super(holder);
    }
}
