/*
 * XMSS private key that serializes through its PKCS#8 encoding. writeObject writes getEncoded()
 * after the default fields, and readObject reads them back in the same order and rebuilds all
 * three transient fields from the decoded PrivateKeyInfo. Equality and hashing use the tree digest
 * identifier and the state's byte form, not the attributes.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.asn1.XMSSKeyParams;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;

public final class XmssPrivateKey implements PrivateKey {

    /**
     * Pinned so the stream format does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 8568701712864512338L;

    public transient ASN1ObjectIdentifier keyParams;
    public transient ASN1Set ident;
    public transient XMSSPrivateKeyParameters state;

    private void readObject(ObjectInputStream objectInputStream)
        throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();

        PrivateKeyInfo privateKey = PrivateKeyInfo.getInstance((byte[]) objectInputStream.readObject());

        ident = privateKey.getAttributes();
        // keyParams holds the tree digest algorithm identifier taken from the XMSS parameters in
        // the private key algorithm field.
        keyParams = XMSSKeyParams.getInstance(privateKey.getPrivateKeyAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
        state = (XMSSPrivateKeyParameters) PrivateKeyFactory.createKey(privateKey);
    }

    private void writeObject(ObjectOutputStream o)
        throws IOException {
        o.defaultWriteObject();

        o.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof XmssPrivateKey) {
            XmssPrivateKey otherKey = (XmssPrivateKey) o;

            return keyParams.equals(otherKey.keyParams) && Arrays.equals(state.toByteArray(), otherKey.state.toByteArray());
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(state, ident).getEncoded();
        } catch (IOException e) {
            // An encoding failure gives null instead of an exception, and writeObject stores that
            // null as is.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int paramsHash = keyParams.hashCode();
        // Combines the hashes as stateHash * 37 + paramsHash, over the same fields that equals
        // compares.
        return org.bouncycastle.util.Arrays.hashCode(state.toByteArray()) * 37 + paramsHash;
    }
}
