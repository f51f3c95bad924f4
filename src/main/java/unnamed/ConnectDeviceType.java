package unnamed;

/**
 * The kind of device that a ConnectConfig is made for; UNKNOWN when it isn't told.
 */
public enum ConnectDeviceType {
    UNKNOWN
}
