package unnamed

/** Colour filter render effects. */
object ColorFilterSupport {
    /** Called before a colour filter effect is made; the platform needs nothing set up first. */
    @JvmStatic
    fun prepare() {
    }
}
