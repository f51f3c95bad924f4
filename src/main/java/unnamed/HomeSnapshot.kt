package unnamed

/**
 * A saved home window's values, copied field for field into HomeSavableData.
 */
interface HomeSnapshot {
    val deviceId: String
    val deviceName: String
    val deviceType: Int
    val pinnedSpaces: List<*>
    val windowNumber: Int
}
