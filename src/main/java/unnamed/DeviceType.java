/*
 * Protobuf enum mapping wire numbers 0 to 2 to device types.
 */
package unnamed;

public enum DeviceType implements com.google.protobuf.Internal.EnumLite {
    UNDEFINED(0),
    CLOUD_GAMING_DEVICE(1),
    FEATURE_AWARE_DEVICE(2);

    public final byte number;

    DeviceType(int i) {
        // Wire numbers fit in a byte here.
        this.number = (byte) i;
    }

    /**
     * Any number other than 0, 1 or 2 returns null rather than throwing.
     */
    public static DeviceType forNumber(int i) {
        if (i == 0) {
            return UNDEFINED;
        }
        if (i == 1) {
            return CLOUD_GAMING_DEVICE;
        }
        if (i != 2) {
            return null;
        }
        return FEATURE_AWARE_DEVICE;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
