/*
 * Protobuf enum with three states whose getNumber returns the stored code 0, 1 or 2, widened from
 * byte.
 */
package unnamed;

public enum DegradationState implements com.google.protobuf.Internal.EnumLite {
    DEGRADATION_OFF(0),
    DEGRADATION_ON(1),
    DEGRADATION_AMBIGOUS(2);

    public final byte byte_value;

    DegradationState(int byte_value) {
        this.byte_value = (byte) byte_value;
    }

    @Override
    public final int getNumber() {
        return this.byte_value;
    }
}
