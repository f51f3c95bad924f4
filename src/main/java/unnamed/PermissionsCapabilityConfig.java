/*
 * A config with no fields: any two instances are equal, each hashes to Boolean.hashCode(false),
 * and toString prints a fixed string reporting enabled as false.
 */
package unnamed;

public final class PermissionsCapabilityConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionsCapabilityConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ServerPermissionsCapabilityConfig(enabled=false)";
    }
}
