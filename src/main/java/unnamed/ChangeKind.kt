package unnamed

/** How a run of text changed between two versions of it (TextDiff). */
enum class ChangeKind {
    UNCHANGED,
    INSERTED,
    DELETED,
    REPLACED,
}
