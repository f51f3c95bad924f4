package unnamed

/** How an image is scaled in its frame. */
interface ImageScale
