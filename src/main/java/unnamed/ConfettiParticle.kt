package unnamed

/**
 * One piece of confetti: a [width] by [height] rectangle centred at ([x], [y]), turned by
 * [rotation] degrees, with [alpha] from 0 to 1. TaggedRunnable (kind 2) makes each one empty and
 * sets its fields, its velocity and spin among them; ArkanoidConfettiView draws it from its half sizes.
 */
class ConfettiParticle {
    var x = 0f
    var y = 0f
    var velocityX = 0f
    var velocityY = 0f
    var rotation = 0f
    var rotationSpeed = 0f
    var width = 0f
    var height = 0f
    var color = 0
    var alpha = 0f
    val halfWidth: Float
        get() = width / 2
    val halfHeight: Float
        get() = height / 2
}
