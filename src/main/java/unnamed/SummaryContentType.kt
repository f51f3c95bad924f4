package unnamed

/**
 * The kind of content that a summary is made of.
 */
enum class SummaryContentType {
    ARTICLE,
}
