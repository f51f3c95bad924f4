package unnamed

/**
 * A view that shows a video stream.
 */
interface VideoView
