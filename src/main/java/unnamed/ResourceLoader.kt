package unnamed

/**
 * Builds TextDiff's chunks: consecutive tokens of the same kind are buffered and become one
 * chunk when a token of another kind comes, or when the buffer is flushed at the end.
 */
class ResourceLoader {
    lateinit var chunks: ArrayList<TextChunk>
    lateinit var buffer: StringBuilder
    private var kind: ChangeKind? = null

    fun appendText(text: String, kind: ChangeKind) {
        if (kind != this.kind) {
            flushBuffer()
            this.kind = kind
        }
        buffer.append(text)
    }

    fun flushBuffer() {
        val kind = kind
        if (kind != null && buffer.isNotEmpty()) {
            chunks.add(TextChunk(buffer.toString(), kind))
            buffer.setLength(0)
        }
    }
}
