package unnamed

/** The hash of the snippet that a directive came with; empty for a directive made on the client. */
@JvmInline
value class SnippetHash(val rawValue: String) {
    companion object {
        @JvmStatic
        fun createDefault(): SnippetHash = SnippetHash("")
    }
}
