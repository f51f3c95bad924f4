package unnamed;

/**
 * Holds the custom history suggest configuration.
 */
public class HistoryConfigHolder {
}
