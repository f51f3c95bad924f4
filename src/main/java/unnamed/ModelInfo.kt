package unnamed

/** A model that is known by its id. */
interface ModelInfo {
    val id: String
}
