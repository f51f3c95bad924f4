package unnamed;

/**
 * A row of tabs; selecting a tab goes through it.
 */
public interface TabStrip {
    void selectTab(TabItem tab, boolean updateIndicator);
}
