package unnamed

/** Hash codes of int-coded enum values, as generated hashCode code takes them. */
object EnumHashes {
    @JvmStatic
    fun hashOf(value: Int): Int = value.hashCode()
}
