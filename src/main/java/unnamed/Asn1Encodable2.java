package unnamed;

/** A value that encodes to ASN.1, as ForwardingWrapper is one. It has no member, as none is called. */
public interface Asn1Encodable2 {
}
