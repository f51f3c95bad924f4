package unnamed

/**
 * One piece of confetti: a rectangle centred at ([x], [y]), turned by [rotation] degrees, with
 * [alpha] from 0 to 1.
 */
class ConfettiParticle(
    val x: Float,
    val y: Float,
    val rotation: Float,
    val halfWidth: Float,
    val halfHeight: Float,
    val color: Int,
    val alpha: Float,
)
