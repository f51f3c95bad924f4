package unnamed

/**
 * The side a balloon slides in from.
 */
enum class BalloonDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT,
}
