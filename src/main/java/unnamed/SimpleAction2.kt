package unnamed

/** A screen action that carries one value. */
class SimpleAction2(val value: Any?) : ScreenAction
