package unnamed

/** A screen action that carries two values. */
class PairedAction(val first: Any?, val second: Any?) : ScreenAction
