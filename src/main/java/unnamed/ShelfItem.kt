package unnamed

/** An item of the "my shelf" block (ShelfTrackDto is one); Gson fills it. */
open class ShelfItem
