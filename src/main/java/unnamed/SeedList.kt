package unnamed

/** The seeds that start a radio session. */
class SeedList(@JvmField val items: List<*>)
