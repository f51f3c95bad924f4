package unnamed;

/**
 * What a tab shows about itself.
 */
public interface TabInfo {
    String getTitle();
}
