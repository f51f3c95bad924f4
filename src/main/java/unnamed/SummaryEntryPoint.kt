package unnamed

/**
 * Where the user asked for a summary.
 */
enum class SummaryEntryPoint {
    MENU,
}
