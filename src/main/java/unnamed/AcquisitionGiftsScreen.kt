/*
 * Identifies the acquisition gifts navigation screen as a field-less value. Every instance equals
 * every other, and the hash comes from the fixed toString, so all instances share it.
 */
package unnamed

class AcquisitionGiftsScreen protected constructor() : NavigationScreen(null, null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AcquisitionGiftsScreen) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String = "NavigationScreen.ACQUISITION_SDK_GIFTS"
}
