package unnamed

/**
 * A round particle drawn as a circle: its center, radius, opacity (0..1), velocity and whether it
 * is still alive.
 */
class Particle {
    @JvmField var x = 0f
    @JvmField var y = 0f
    @JvmField var radius = 0f
    @JvmField var alpha = 0f
    @JvmField var velocityX = 0f
    @JvmField var velocityY = 0f
    @JvmField var active = false
}
