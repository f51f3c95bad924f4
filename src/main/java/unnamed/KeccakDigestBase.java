package unnamed;

import org.bouncycastle.crypto.digests.KeccakDigest;

/**
 * The Keccak sponge that SHAKE digests build on, BouncyCastle's, with the call shapes the
 * project's digests use: the bit length, the output length in bytes, doFinal with the offset
 * first, and squeeze with the bit count first.
 */
public abstract class KeccakDigestBase extends KeccakDigest {
    public final int bitLength;

    public KeccakDigestBase(int bitLength) {
        super(bitLength);
        this.bitLength = bitLength;
    }

    public int getDigestLength() {
        return getDigestSize();
    }

    public abstract int doFinal(int outOff, byte[] out);

    public final void squeeze(long outputBits, int outOff, byte[] out) {
        squeeze(out, outOff, outputBits);
    }
}
