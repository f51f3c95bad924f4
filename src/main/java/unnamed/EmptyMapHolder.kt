package unnamed

/**
 * The shared empty map.
 */
object EmptyMapHolder {
    @JvmField
    val HOLDER: Map<String, Nothing> = emptyMap()
}
