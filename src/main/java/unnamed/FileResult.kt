package unnamed

/**
 * The outcome of a file operation (Succeeded), with its diagnostic text.
 */
interface FileResult {
    val diagnostic: String?
}
