package unnamed

/**
 * How a video frame is fitted into its view.
 */
enum class ScalingType {
    SCALE_ASPECT_FIT,
    SCALE_ASPECT_FILL,
    SCALE_ASPECT_BALANCED,
}
