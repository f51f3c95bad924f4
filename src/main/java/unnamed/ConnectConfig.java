/*
 * Connection configuration whose only stored value is a LoggingConfig. Production, device type and
 * capabilities are fixed at true, UNKNOWN and NoCapabilities, and they enter equals, hashCode and
 * toString only as those constants.
 */
package unnamed;

public final class ConnectConfig {

    public final LoggingConfig logging;

    public ConnectConfig() {
        ConnectDeviceType deviceType = ConnectDeviceType.UNKNOWN;
        LoggingConfig loggingConfig = new LoggingConfig();
        Logger6.afterCreate();
        this.logging = loggingConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectConfig)) {
            return false;
        }
        ConnectConfig connectConfig = (ConnectConfig) obj;
        ConnectDeviceType deviceType = ConnectDeviceType.UNKNOWN;
        NoCapabilities capabilities = NoCapabilities.INSTANCE;
        // The capabilities check compares the shared instance with itself, so only the logging
        // configs can make two configs differ.
        if (!capabilities.equals(capabilities) || !this.logging.equals(connectConfig.logging)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fixed boolean and device-type terms are folded in before the logging hash is added,
        // so the hash varies only with logging.
        int flags = HashUtils.hashStep(HashUtils.hashStep(Boolean.hashCode(false) * 31, 31, false), 31, false);
        return this.logging.hashCode() + ((Boolean.hashCode(false) + flags + ((ConnectDeviceType.UNKNOWN.hashCode() + (Boolean.hashCode(true) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ConnectConfig(production=true, deviceType=" + ConnectDeviceType.UNKNOWN + ", capabilities=" + NoCapabilities.INSTANCE + ", logging=" + this.logging + ")";
    }
}
