package unnamed

/** A row of a diffed list that keeps its identity across updates by its id. */
interface DiffEntry {
    val id: Any?
}
