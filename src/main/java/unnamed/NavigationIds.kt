package unnamed

/** Navigation ids of music content analytics. */
object NavigationIds {
    /** The navigation id that stands for the given text. */
    @JvmStatic
    fun from(value: String): String = value
}
