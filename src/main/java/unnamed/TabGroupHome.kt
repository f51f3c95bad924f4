/*
 * Pairs a tab group id with the device and window it belongs to.
 */
package unnamed

data class TabGroupHome(
    val groupId: TabGroupId,
    val deviceId: String,
    val deviceName: String,
    val deviceType: Int,
    val pinnedSpaces: String,
    val windowNumber: Int
) {
    /**
     * Pinned spaces are joined with semicolons, so [a, b] becomes a;b.
     */
    constructor(groupId: TabGroupId, data: HomeSavableData) : this(groupId, data.deviceId, data.deviceName, data.deviceType, data.pinnedSpaces.joinToString(separator = ";"), data.windowNumber)
}
