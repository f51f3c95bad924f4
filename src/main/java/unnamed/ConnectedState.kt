/*
 * Value type for a connected device: its name, its controller and five Flow2 state holders,
 * compared, hashed and printed over all seven fields.
 */
package unnamed

class ConnectedState(var deviceName: String,var deviceController: PlayableMapper,var mediaState: Flow2,
                     var volumeState: Flow2, var repeatState: Flow2,var shuffleState: Flow2,var mediaCoversState: Flow2): ConnectionState3 {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // Each Flow2 is compared with its own equals, so two states match only as far as those
            // holders do.
            other is ConnectedState && this.deviceName == other.deviceName && this.deviceController == other.deviceController && this.mediaState == other.mediaState && this.volumeState == other.volumeState && this.repeatState == other.repeatState && this.shuffleState == other.shuffleState && this.mediaCoversState == other.mediaCoversState
        }
    }

    override fun hashCode(): Int {
        // Fields are combined with factor 31 in the same order equals checks them; since all are
        // var, changing one after storing the object in a hash set or map breaks lookup.
        var result = deviceName.hashCode()
        result = result * 31 + this.deviceController.hashCode()
        result = result * 31 + this.mediaState.hashCode()
        result = result * 31 + this.volumeState.hashCode()
        result = result * 31 + this.repeatState.hashCode()
        result = result * 31 + this.shuffleState.hashCode()
        result = result * 31 + this.mediaCoversState.hashCode()
        return result
    }

    override fun toString(): String {
        // The text starts with "Connected(" rather than the class name.
        return "Connected(deviceName=" + this.deviceName + ", deviceController=" + this.deviceController + ", mediaState=" + this.mediaState + ", volumeState=" + this.volumeState + ", repeatState=" + this.repeatState + ", shuffleState=" + this.shuffleState + ", mediaCoversState=" + this.mediaCoversState + ")"
    }
}
