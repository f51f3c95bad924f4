package unnamed

/** A session that holds its seeds and is known by its id. */
interface SeedsHolder {
    val seeds: SeedList
    var id: String
}
