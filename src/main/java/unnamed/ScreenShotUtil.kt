package unnamed

/**
 * The screenshot hook that a screen calls before it is created. The first commit tells nothing
 * that it sets up, so it sets up nothing.
 */
object ScreenShotUtil {
    @JvmStatic
    fun setUp() = Unit
}
