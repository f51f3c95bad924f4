package unnamed

/**
 * The listener the arkanoid game controller hands to its game view (kind 0: the controller's
 * game listener, owner the controller).
 */
class ArkanoidCallback(@JvmField val kind: Byte, @JvmField val owner: Any?)
