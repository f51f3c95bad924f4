package unnamed

/**
 * Opens the summary screen for a kind of content, from an entry point.
 */
interface SummaryLauncher {
    fun open(contentType: SummaryContentType, entryPoint: SummaryEntryPoint)
}
