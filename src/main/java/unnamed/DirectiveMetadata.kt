package unnamed

/** Where a directive came from: the object it belongs to and the hash of its snippet. */
data class DirectiveMetadata(val objectId: String, val snippetHash: SnippetHash)
