package unnamed;

/**
 * Closes the tabs that have gone unused.
 */
public interface UnusedTabsCleaner {
    void closeUnusedTabs();
}
