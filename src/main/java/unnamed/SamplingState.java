/*
 * Protobuf lite enum; each number is stored as a byte and widened back to int by getNumber.
 */
package unnamed;

public enum SamplingState implements com.google.protobuf.Internal.EnumLite {
    SAMPLING_UNKNOWN(0),
    SAMPLING_APPLIED(1),
    SAMPLING_NOT_APPLIED(2);

    public final byte number;

    SamplingState(int i) {
        this.number = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
