package unnamed

/** The image loader that an ImageCache is handed as its disk store; its callers call no member. */
interface ImageLoader3
