package unnamed;

/** The kind of a device. */
public enum DeviceKind {
    UNKNOWN,
}
