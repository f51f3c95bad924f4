package unnamed;

/**
 * The kind of an audio/video device, as AvDeviceTypeMapper maps it from its wire number. The
 * callers name only the unknown kind, number 0.
 */
public enum AvDeviceType {
    AV_DEVICE_TYPE_UNKNOWN(0);

    private final int number;

    AvDeviceType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }

    /** The kind with this number, or null when none has it. */
    public static AvDeviceType forNumber(int number) {
        for (AvDeviceType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
