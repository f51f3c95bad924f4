/*
 * An XMSS^MT public key reported with the algorithm name XMSSMT and the X.509 format, built from
 * parsed key info and the digest parameters that match it. Both fields are transient, so Java
 * serialization writes only the encoded key through writeObject. readObject parses that key back
 * and looks up the digest by the key info's algorithm name. Equality and the hash both combine the
 * digest parameters with the raw key bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssMtPublicKey implements PublicKey {
    private static final long serialVersionUID = 3230324130542413475L;
    public transient PublicKeyInfo keyInfo;
    public transient DigestId publicKeyParams;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XmssMtPublicKey)) {
            return false;
        }
        XmssMtPublicKey xmssMtPublicKey = (XmssMtPublicKey) obj;
        // Keys are equal only when the digest parameters match and the key bytes are identical
        // byte for byte.
        if (!this.publicKeyParams.matches(xmssMtPublicKey.publicKeyParams) || !Arrays.equals(this.keyInfo.getKeyBytes(), xmssMtPublicKey.keyInfo.getKeyBytes())) {
            return false;
        }
        return true;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return EncodedKeyFactory.create(this.keyInfo).getEncoded();
        } catch (IOException unused) {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.publicKeyParams.id.hashCode();
        // The hash is the hash of the key bytes times 37, plus the hash of the digest id.
        return ArrayHashing.hash(this.keyInfo.getKeyBytes()) * 37 + hashCode;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        PublicKeyInfo info = (PublicKeyInfo) KeyInfoParser.parse(AsnReader.fromByteArray((byte[]) objectInputStream.readObject()));
        this.keyInfo = info;
        this.publicKeyParams = DebugHelpers.getDigestByName(info.algorithm);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }
}
