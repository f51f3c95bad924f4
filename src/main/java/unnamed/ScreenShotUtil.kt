package unnamed

/**
 * The screenshot hook that a screen calls before it is created. Nothing in this program tells
 * what it sets up, so it sets up nothing.
 */
object ScreenShotUtil {
    @JvmStatic
    fun setUp() = Unit
}
