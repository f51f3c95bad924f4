package unnamed;

/**
 * The tab count that bottom-bar analytics reads (BottomBarButtonHandler reports "tablist 0" or "tablist N" from
 * count()).
 */
public interface AnalyticsConfig2 {
    int count();
}
