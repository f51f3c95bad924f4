/*
 * Writes a tab search query to the "main" logger at info level.
 */
package unnamed;

public final class TabSearchLogger {
    public static void logTabSearch(String query) {
        LoggerFactory.getLogger("main").info("tab search ".concat(query));
    }
}
