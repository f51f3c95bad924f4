/*
 * Gives ASN.1 objects equality, hashing and byte output that all derive from the primitive value
 * that subclasses return from toPrimitive(). getEncoded streams the primitive through a
 * ProxyTarget, while toDerBytes hands it to a DerWriter; each call builds a fresh primitive and
 * buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base for ASN.1 objects: equality, hashing and encoding all go through the
 * primitive form returned by {@link #toPrimitive()}.
 */
public abstract class Asn1Encodable implements DerEncodable, Asn1Holder {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DerEncodable can compare equal, not only subclasses, because the comparison goes by
        // primitives.
        if (!(obj instanceof DerEncodable)) {
            return false;
        }
        return this.toPrimitive().asn1Equals(((DerEncodable) obj).toPrimitive());
    }

    @Override
    public abstract Value2 toPrimitive();

    @Override
    public final byte[] getEncoded() throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toPrimitive().encodeTo(new ProxyTarget(os), true);
        return os.toByteArray();
    }

    @Override
    public int hashCode() {
        return toPrimitive().hashCode();
    }

    public final byte[] toDerBytes() throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Value2 primitive = toPrimitive();
        DerWriter writer = new DerWriter(os);
        writer.writeObject(primitive);
        return os.toByteArray();
    }
}
