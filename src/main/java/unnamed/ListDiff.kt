package unnamed

/** What ListDiffer found between an old and a new list: new keys, changed items, gone keys. */
data class ListDiff(
    val added: List<ZeroPoint>,
    val updated: List<ZeroPoint>,
    val removed: List<ZeroPoint>,
)
