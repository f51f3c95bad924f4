/*
 * Produces SHAKE output on the Keccak base, 256 bits by default. `doFinal` absorbs the 4-bit value
 * 15 unless squeezing has begun, squeezes the output into `out` at `outOff`, then resets.
 */
package unnamed;

public final class ShakeDigest extends KeccakDigestBase {
    public ShakeDigest() {
        super(256);
    }

    @Override
    public final int getDigestLength() {
        // 256 bits give 64 output bytes, squeezed as 512 bits.
        return bitLength / 4;
    }

    @Override
    public final int doFinal(int outOff, byte[] out) {
        int digestLength = getDigestLength();
        if (!this.squeezing) {
            absorbBits(15, 4);
        }
        squeeze(digestLength * 8L, outOff, out);
        reset();
        return digestLength;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHAKE" + this.bitLength;
    }

    public ShakeDigest(int bitLength) {
        super(bitLength);
    }
}
