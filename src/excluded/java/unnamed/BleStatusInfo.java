/*
 * Serializable value that holds an auth status, a location status and a power status, with
 * equality, hashing and a readable form built from all three. The static block creates the
 * companion and the array of per-field serializers, which follows field order: auth, location,
 * power.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableClass
public final class BleStatusInfo {
    /**
     * Entries 0 and 1 both come from the PermissionStatus serializer and entry 2 from PowerStatus,
     * matching the declared field order.
     */
    public static final KSerializer[] childSerializers;
    public static final BleStatusInfoCompanion Companion;
    public PermissionStatus authStatus;
    public PermissionStatus locationStatus;
    public PowerStatus powerStatus;

    static {
        BleStatusInfoCompanion companion = new BleStatusInfoCompanion();
        Companion = companion;
        PermissionStatusCompanion companionSerializer = PermissionStatus.Companion;
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = companionSerializer.serializer();
        serializers[1] = companionSerializer.serializer();
        serializers[2] = PowerStatus.Companion.serializer();
        childSerializers = serializers;
    }

    public BleStatusInfo() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BleStatusInfo)) {
            return false;
        }
        BleStatusInfo that = (BleStatusInfo) other;
        // Fields are compared by reference with != and ==, not with equals.
        if (this.authStatus != that.authStatus) {
            return false;
        }
        if (this.locationStatus != that.locationStatus) {
            return false;
        }
        return this.powerStatus == that.powerStatus;
    }

    @Override
    public final int hashCode() {
        // Works out to (auth * 31 + location) * 31 + power. All three fields must be non-null,
        // because hashCode is called on each one.
        return this.powerStatus.hashCode() +
                (this.locationStatus.hashCode() + this.authStatus.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "BleStatusInfo(auth=" + this.authStatus +
                ", location=" + this.locationStatus +
                ", power=" + this.powerStatus + ")";
    }
}
