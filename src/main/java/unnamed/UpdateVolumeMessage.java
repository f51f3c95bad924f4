/*
 * Message holding a device id and a volume level, with equality and hashing over both fields.
 */
package unnamed;

public final class UpdateVolumeMessage {
	public String deviceId;
	public VolumeLevel volume;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof UpdateVolumeMessage) {
			UpdateVolumeMessage updateVolumeMessage = (UpdateVolumeMessage) obj;
			// Both fields must be non-null; a null one throws NullPointerException here and in
			// hashCode.
			if (this.deviceId.equals(updateVolumeMessage.deviceId) && this.volume.equals(updateVolumeMessage.volume)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash is deviceId's hash times 31 plus volume's hash, so equal messages give equal
		// hashes.
		return this.volume.hashCode() + (this.deviceId.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "UpdateVolumeMessage(deviceId=" + this.deviceId + ", volume=" + this.volume + ")";
	}
}
