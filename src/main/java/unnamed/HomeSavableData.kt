/*
 * Holds the device identity, pinned spaces and window number as a data class, and the secondary
 * constructor copies these same-named fields from a HomeSnapshot.
 */
package unnamed

data class HomeSavableData(
    val deviceId: String,
    val deviceName: String,
    val deviceType: Int,
    val pinnedSpaces: List<*>,
    val windowNumber: Int,
) {

    constructor(data: HomeSnapshot) : this(
        deviceId = data.deviceId,
        deviceName = data.deviceName,
        deviceType = data.deviceType,
        pinnedSpaces = data.pinnedSpaces,
        windowNumber = data.windowNumber,
    )
}
