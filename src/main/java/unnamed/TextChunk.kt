package unnamed

/** A run of text of a diff, and how it changed. */
data class TextChunk(val text: String, val kind: ChangeKind)
