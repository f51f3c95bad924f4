package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssPrivateKey implements PrivateKey {

    private static final long serialVersionUID = 8568701712864512338L;

    /**
     * All three fields are transient. Serialization stores only the encoded key, and readObject
     * rebuilds each field from it.
     */
    public transient KeyParams keyParams;
    public transient Ident ident;
    public transient XmssState state;

    private void readObject(ObjectInputStream objectInputStream)
        throws IOException, ClassNotFoundException {
        // Default fields come first, then the encoded bytes. writeObject writes in the same order.
        objectInputStream.defaultReadObject();

        EncodedPrivateKey privateKey = EncodedPrivateKey.parse((byte[]) objectInputStream.readObject());

        ident = privateKey.ident;
        keyParams = XmssKeyParams.parse(privateKey.algorithm.parameters).digestAlgorithm.identifier;
        state = (XmssState) XmssKeyDecoder.decode(privateKey);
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

            // Equality compares parameters and serialized state only. ident takes no part in it.
            return keyParams.matches(otherKey.keyParams) && Arrays.equals(state.toByteArray(), otherKey.state.toByteArray());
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
            return XmssKeyEncoder.encode(state, ident).getEncoded();
        } catch (IOException e) {
            // Returns null when encoding fails.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int paramsHash = keyParams.value.hashCode();
        return ByteArrays.hash(state.toByteArray()) * 37 + paramsHash;
    }
}
